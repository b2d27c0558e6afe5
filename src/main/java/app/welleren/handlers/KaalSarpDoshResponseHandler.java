package app.welleren.handlers;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.KaalSarpDoshActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the Kaal Sarp dosh result.
 */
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
      // When "present" is false nothing is hidden here, so the detail views keep their existing
      // visibility and text.
      if (object.getBoolean("present")) {
        activity.nameView.setVisibility(View.VISIBLE);
        activity.typeView.setVisibility(View.VISIBLE);
        activity.reportView.setVisibility(View.VISIBLE);
        activity.reportLabelView.setVisibility(View.VISIBLE);
        activity.detailsLabelView.setVisibility(View.VISIBLE);
        activity.presenceView.setText("\u0939\u093e\u0901");
        activity.doshIndicatorImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_circle1));
        activity.typeView.setText(object.getString("type"));
        activity.nameView.setText(object.getString("name"));
        // The report is HTML and is rendered as styled text.
        activity.reportView.setText(Html.fromHtml(object.getJSONObject("report").getString("report")));
      }
      // The summary is set in both cases, but a throw inside the present branch skips it.
      activity.summaryView.setText(object.getString("one_line"));
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
