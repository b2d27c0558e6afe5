/*
 * Fills the rudraksha recommendation screen from the JSON result, writing the name into two views
 * and the detail into a third.
 */
package app.welleren.handlers;

import android.util.Log;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.RudrakshaRecommendationActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class RudrakshaResponseHandler implements ResultCallback {
    public final RudrakshaRecommendationActivity activity;

    public RudrakshaResponseHandler(RudrakshaRecommendationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            // Logs the whole response at info level before any field is read.
            Log.i("*****fetch", "" + object.toString());
            activity.nameText.setText(object.getString("name"));
            activity.titleText.setText(object.getString("name"));
            activity.detailText.setText(object.getString("detail"));
        } catch (JSONException e) {
            // Parse errors are only logged; no message reaches the user.
            Log.i("*****error", "" + e.getMessage());
        }
    }
}
