/*
 * Appends each object of a yogini dasha JSON array to dashaList and then tells dashaAdapter that
 * the data changed.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.YoginiDashaActivity;

import org.json.JSONArray;
import org.json.JSONException;

public final class YoginiDashaListHandler implements ResultCallback {
  public final YoginiDashaActivity activity;

  public YoginiDashaListHandler(YoginiDashaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResult(Object o) {
    YoginiDashaActivity activity = this.activity;
    JSONArray array = (JSONArray) o;
    try {
      // One bad element ends the loop. Items added before it stay, and notifyDataSetChanged still
      // runs because it sits after the catch.
      for (int i = 0; i < array.length(); i++) {
        activity.dashaList.add(array.getJSONObject(i));
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
    activity.dashaAdapter.notifyDataSetChanged();
  }
}
