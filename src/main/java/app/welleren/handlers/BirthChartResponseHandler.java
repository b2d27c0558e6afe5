/*
 * Writes the birth chart values from one JSON result into the activity's text views, formatting
 * time, date and coordinates as plain text; a missing or mistyped key ends the update with a
 * toast.
 */
package app.welleren.handlers;

import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.BirthCalendarDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

/** Populates the birth chart panel (ayanamsha, sunrise, time and location) from the JSON reply. */
public final class BirthChartResponseHandler implements ResultCallback {
    public final BirthCalendarDetailsActivity activity;

    public BirthChartResponseHandler(BirthCalendarDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            activity.precession.setText(object.getString("ayanamsha"));
            activity.sunrise.setText(object.getString("sunrise"));
            activity.sunset.setText(object.getString("sunset"));
            // No zero padding: hour 9 and minute 5 show as 9:5.
            activity.birth_time.setText(object.getInt("hour") + ":" + object.getInt("minute"));
            // Day-month-year without padding, e.g. day 7, month 3 and year 1990 give 7-3-1990.
            activity.birth_date.setText(object.getInt("day") + "-" + object.getInt("month") + "-" + object.getInt("year"));
            // The empty string prefix turns the double into text, e.g. 28.6 becomes "28.6";
            // getDouble also accepts numeric strings.
            activity.latitude.setText("" + object.getDouble("latitude"));
            activity.longitude.setText("" + object.getDouble("longitude"));
            activity.timeZone.setText("" + object.getDouble("timezone"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
