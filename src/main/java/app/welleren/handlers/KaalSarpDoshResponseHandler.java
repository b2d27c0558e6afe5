/*
 * Shows the kaal sarp dosh result from a JSON reply. When present is true, it makes the analysis,
 * type and report views visible, sets Yes_No and the circle image, and fills in the type, the name
 * and the HTML report. When the present check itself succeeds, it then sets the one-line summary
 * in k_Details.
 */
package app.welleren.handlers;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.KaalSarpDoshActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class KaalSarpDoshResponseHandler implements ResultCallback {
  public final KaalSarpDoshActivity activity;

  public KaalSarpDoshResponseHandler(KaalSarpDoshActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    KaalSarpDoshActivity activity = this.activity;
    JSONObject object = (JSONObject) o;
    try {
      // When present is false, the detail views keep whatever visibility and text they already
      // had, and only k_Details changes. If the present key is missing, k_Details is not set
      // either.
      if (object.getBoolean("present")) {
        activity.k_Analysis.setVisibility(View.VISIBLE);
        activity.k_DoshaType.setVisibility(View.VISIBLE);
        activity.k_Report.setVisibility(View.VISIBLE);
        activity.k_Analysis_tv.setVisibility(View.VISIBLE);
        activity.k_DoshaType_tv.setVisibility(View.VISIBLE);
        activity.Yes_No.setText("\u0939\u093e\u0901");
        activity.circle_image.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_circle1));
        activity.k_DoshaType.setText(object.getString("type"));
        activity.k_Analysis.setText(object.getString("name"));
        // The report text is nested one level down, under report.report, and is rendered as HTML.
        activity.k_Report.setText(Html.fromHtml(object.getJSONObject("report").getString("report")));
      }
      activity.k_Details.setText(object.getString("one_line"));
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
