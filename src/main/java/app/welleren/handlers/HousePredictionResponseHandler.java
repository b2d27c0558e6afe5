/*
 * Shows the house report for the chosen planet by reading the planet name and report text from the
 * JSON reply into two views. If either key is missing, it shows a toast with the error message.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.HousePredictionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class HousePredictionResponseHandler implements ResultCallback {
  public final HousePredictionActivity activity;

  public HousePredictionResponseHandler(HousePredictionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    HousePredictionActivity activity = this.activity;
    JSONObject object = (JSONObject) o;
    try {
      // strips the paragraph tags from the report
      String report = object.getString("house_report").replace("<p>", "").replace("</p>", "");
      activity.planetNameView.setText(object.getString("planet"));
      activity.planetReport.setText(report);
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
  }
}
