/*
 * Fills a fixed table of nine rows on the vimshottri dasha screen from a JSON array. Row n, from
 * first through ninth, takes planet, start and end from the element at index n minus one, and
 * writes each into its own text view. Elements past index 8 are ignored, and parse errors are only
 * printed, with no toast.
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.VimshottriDashaActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class VimshottriDashaListHandler implements ResultCallback {
  public final VimshottriDashaActivity activity;

  public VimshottriDashaListHandler(VimshottriDashaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    VimshottriDashaActivity activity = this.activity;
    // The cast expects an array, and a JSONObject reply would throw ClassCastException, which the
    // catch below does not cover.
    JSONArray array = (JSONArray) o;
    try {
      // Views are filled in order, so a failure stops partway through. For example, with an array
      // of only five entries, getJSONObject(5) throws, rows one to five are set, and rows six to
      // nine keep their old text.
      activity.firstPlanetView.setText(array.getJSONObject(0).getString("planet"));
      activity.firstStartView.setText(array.getJSONObject(0).getString("start"));
      activity.firstEndView.setText(array.getJSONObject(0).getString("end"));
      activity.secondPlanetView.setText(array.getJSONObject(1).getString("planet"));
      activity.secondStartView.setText(array.getJSONObject(1).getString("start"));
      activity.secondEndView.setText(array.getJSONObject(1).getString("end"));
      activity.thirdPlanetView.setText(array.getJSONObject(2).getString("planet"));
      activity.thirdStartView.setText(array.getJSONObject(2).getString("start"));
      activity.thirdEndView.setText(array.getJSONObject(2).getString("end"));
      activity.fourthPlanetView.setText(array.getJSONObject(3).getString("planet"));
      activity.fourthStartView.setText(array.getJSONObject(3).getString("start"));
      activity.fourthEndView.setText(array.getJSONObject(3).getString("end"));
      activity.fifthPlanetView.setText(array.getJSONObject(4).getString("planet"));
      activity.fifthStartView.setText(array.getJSONObject(4).getString("start"));
      activity.fifthEndView.setText(array.getJSONObject(4).getString("end"));
      activity.sixthPlanetView.setText(array.getJSONObject(5).getString("planet"));
      activity.sixthStartView.setText(array.getJSONObject(5).getString("start"));
      activity.sixthEndView.setText(array.getJSONObject(5).getString("end"));
      activity.seventhPlanetView.setText(array.getJSONObject(6).getString("planet"));
      activity.seventhStartView.setText(array.getJSONObject(6).getString("start"));
      activity.seventhEndView.setText(array.getJSONObject(6).getString("end"));
      activity.eighthPlanetView.setText(array.getJSONObject(7).getString("planet"));
      activity.eighthStartView.setText(array.getJSONObject(7).getString("start"));
      activity.eighthEndView.setText(array.getJSONObject(7).getString("end"));
      activity.ninthPlanetView.setText(array.getJSONObject(8).getString("planet"));
      activity.ninthStartView.setText(array.getJSONObject(8).getString("start"));
      // A missing planet, start or end key in any element has the same effect: every view after it
      // is left unchanged.
      activity.ninthEndView.setText(array.getJSONObject(8).getString("end"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
