/*
 * Shows the current vimshottri dasha chain from a JSON object with five nested levels, from major
 * down to sub_sub_sub_minor. Each level gives a planet name and a period shown as its start and
 * end joined by " - ".
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.VimshottriDashaActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class VimshottriDashaResponseHandler implements ResultCallback {
  public final VimshottriDashaActivity activity;

  public VimshottriDashaResponseHandler(VimshottriDashaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    VimshottriDashaActivity activity = this.activity;
    JSONObject object = (JSONObject) o;
    try {
      // All five level objects are fetched before any view is set, so a missing level leaves every
      // view unchanged rather than half filled.
      JSONObject major = object.getJSONObject("major");
      JSONObject minor = object.getJSONObject("minor");
      JSONObject subMinor = object.getJSONObject("sub_minor");
      JSONObject subSubMinor = object.getJSONObject("sub_sub_minor");
      JSONObject subSubSubMinor = object.getJSONObject("sub_sub_sub_minor");
      activity.majorPlanetView.setText(major.getString("planet"));
      // For example, start "X" and end "Y" display as "X - Y". A missing planet, start or end key
      // from here on stops the rest, and the error is only printed.
      activity.majorPeriodView.setText(major.getString("start") + " - " + major.getString("end"));
      activity.minorPlanetView.setText(minor.getString("planet"));
      activity.minorPeriodView.setText(minor.getString("start") + " - " + minor.getString("end"));
      activity.subMinorPlanetView.setText(subMinor.getString("planet"));
      activity.subMinorPeriodView.setText(subMinor.getString("start") + " - " + subMinor.getString("end"));
      activity.subSubMinorPlanetView.setText(subSubMinor.getString("planet"));
      activity.subSubMinorPeriodView.setText(subSubMinor.getString("start") + " - " + subSubMinor.getString("end"));
      activity.subSubSubMinorPlanetView.setText(subSubSubMinor.getString("planet"));
      activity.subSubSubMinorPeriodView.setText(subSubSubMinor.getString("start") + " - " + subSubSubMinor.getString("end"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
