/*
 * Fills the daily nakshatra screen from one JSON result: the birth moon nakshatra, the prediction
 * date, and six texts from the nested prediction object. A missing key stops the update and shows
 * a toast with the error.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.DainikNakshatraFalActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class DainikNakshatraResponseHandler implements ResultCallback {
    public final DainikNakshatraFalActivity activity;

    public DainikNakshatraResponseHandler(DainikNakshatraFalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            activity.nakshatraName.setText(object.getString("birth_moon_nakshatra"));
            // The same nakshatra value goes to both views.
            activity.nakshatraNameSecond.setText(object.getString("birth_moon_nakshatra"));
            activity.todayDate.setText(object.getString("prediction_date"));
            // The nested prediction object is looked up again for each field; if it is missing,
            // the name and date above stay set and all six predictions are left unchanged.
            activity.health.setText(object.getJSONObject("prediction").getString("health"));
            activity.emotions.setText(object.getJSONObject("prediction").getString("emotions"));
            activity.profession.setText(object.getJSONObject("prediction").getString("profession"));
            activity.luck.setText(object.getJSONObject("prediction").getString("luck"));
            activity.personal.setText(object.getJSONObject("prediction").getString("personal_life"));
            activity.travel.setText(object.getJSONObject("prediction").getString("travel"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
