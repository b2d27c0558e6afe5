/*
 * Copies the male and female birth details of a match response into paired m/f views of a
 * GeneralDescriptionActivity, joining the date fields and the time fields into single strings. It
 * reads only the two astro detail sections. A missing section or key stops the update at that
 * point, and the exception is only printed.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.GeneralDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the male and female birth details of {@link GeneralDescriptionActivity}
 * from the API response.
 */
public final class AstroDetailsCallback implements ResultCallback {

    public final GeneralDescriptionActivity activity;

    public AstroDetailsCallback(GeneralDescriptionActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the same two sections as AstroLanvomexCallback but different keys, so both callbacks
     * can fill one screen.
     */
    @Override
    public final void onResult(Object value) {
        GeneralDescriptionActivity self = this.activity;
        // The cast sits outside the try, so a value that is not a JSONObject throws instead of
        // being logged.
        JSONObject data = (JSONObject) value;
        try {
            JSONObject male = data.getJSONObject("male_astro_details");
            JSONObject female = data.getJSONObject("female_astro_details");

            // The date is shown as day/month/year: day 5, month 8 and year 1990 give "5/8/1990".
            // No zero padding is added.
            self.mDob.setText(male.getString("day") + "/" + male.getString("month") + "/" + male.getString("year"));
            self.fDob.setText(female.getString("day") + "/" + female.getString("month") + "/" + female.getString("year"));

            // The time is hour:minute with the values as sent, so hour 9 and minute 5 show as
            // "9:5".
            self.mTob.setText(male.getString("hour") + ":" + male.getString("minute"));
            self.fTob.setText(female.getString("hour") + ":" + female.getString("minute"));

            self.mLatitude.setText(male.getString("latitude"));
            self.fLatitude.setText(female.getString("latitude"));

            self.mLongitude.setText(male.getString("longitude"));
            self.fLongitude.setText(female.getString("longitude"));

            self.mTimezone.setText(male.getString("timezone"));
            self.fTimezone.setText(female.getString("timezone"));

            self.mAyanamsha.setText(male.getString("ayanamsha"));
            self.fAyanamsha.setText(female.getString("ayanamsha"));

            self.mSunrise.setText(male.getString("sunrise"));
            self.fSunrise.setText(female.getString("sunrise"));

            self.mSunset.setText(male.getString("sunset"));
            self.fSunset.setText(female.getString("sunset"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
