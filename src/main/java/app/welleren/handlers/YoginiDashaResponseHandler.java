/*
 * Shows the current yogini dasha at three levels: major, sub and sub-sub. Each level is shown as a
 * dasha name and a period made from start_date and end_date joined by " - ".
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.YoginiDashaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class YoginiDashaResponseHandler implements ResultCallback {
  public final YoginiDashaActivity activity;

  public YoginiDashaResponseHandler(YoginiDashaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    YoginiDashaActivity activity = this.activity;
    JSONObject object = (JSONObject) o;
    try {
      // All three level objects are fetched before any view is written, so a missing level changes
      // nothing on screen. A missing inner key leaves only the views after it unchanged. Errors
      // are only printed, with no toast.
      JSONObject majorDasha = object.getJSONObject("major_dasha");
      JSONObject subDasha = object.getJSONObject("sub_dasha");
      JSONObject subSubDasha = object.getJSONObject("sub_sub_dasha");
      activity.majorDashaNameView.setText(majorDasha.getString("dasha_name"));
      activity.majorDashaPeriodView.setText(majorDasha.getString("start_date") + " - " + majorDasha.getString("end_date"));
      activity.subDashaNameView.setText(subDasha.getString("dasha_name"));
      activity.subDashaPeriodView.setText(subDasha.getString("start_date") + " - " + subDasha.getString("end_date"));
      activity.subSubDashaNameView.setText(subSubDasha.getString("dasha_name"));
      activity.subSubDashaPeriodView.setText(subSubDasha.getString("start_date") + " - " + subSubDasha.getString("end_date"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
