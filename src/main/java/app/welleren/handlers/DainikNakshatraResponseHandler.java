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
            // birth_moon_nakshatra fills both the name and the heading.
            activity.nakshatraName.setText(object.getString("birth_moon_nakshatra"));
            activity.nakshatraHeading.setText(object.getString("birth_moon_nakshatra"));
            activity.predictionDate.setText(object.getString("prediction_date"));
            // All six texts come from the nested "prediction" object, fetched again for each one.
            // If it is missing, the first fetch throws and none of them is set.
            activity.healthText.setText(object.getJSONObject("prediction").getString("health"));
            activity.emotionsText.setText(object.getJSONObject("prediction").getString("emotions"));
            activity.professionText.setText(object.getJSONObject("prediction").getString("profession"));
            activity.luckText.setText(object.getJSONObject("prediction").getString("luck"));
            activity.personalLifeText.setText(object.getJSONObject("prediction").getString("personal_life"));
            activity.travelText.setText(object.getJSONObject("prediction").getString("travel"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
