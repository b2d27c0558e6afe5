/*
 * Fills four text fields of the birth calendar screen from the JSON result, and shows a toast with
 * the parse error if a field is missing.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.BirthCalendarDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class BirthCalendarResponseHandler implements ResultCallback {
    public final BirthCalendarDetailsActivity activity;

    public BirthCalendarResponseHandler(BirthCalendarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // The result must be a JSONObject; any other type throws ClassCastException here, outside
        // the try.
        JSONObject object = (JSONObject) result;
        try {
            // Fields are set in order, so a missing key stops the rest but keeps those already
            // set.
            activity.tithi.setText(object.getString("tithi"));
            activity.karan.setText(object.getString("karan"));
            activity.yog.setText(object.getString("yog"));
            activity.nakshatra.setText(object.getString("nakshatra"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
