/*
 * Fills the male and female astro attribute views of a GeneralDescriptionActivity from the two
 * astro detail sections of a response, one attribute per pair of views. Together with
 * AstroDetailsCallback it covers one screen. The two callbacks write different views, so the order
 * in which they run does not matter. A missing section or key stops the update where it occurs,
 * the exception is printed, and views set before it keep their new values.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.GeneralDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the male and female astro attributes of {@link GeneralDescriptionActivity}
 * from the API response.
 */
public final class AstroLanvomexCallback implements ResultCallback {

    /**
     * The target screen, fixed at construction.
     */
    public final GeneralDescriptionActivity activity;

    public AstroLanvomexCallback(GeneralDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        GeneralDescriptionActivity self = this.activity;
        // The cast is outside the try, so a value of another type escapes as ClassCastException.
        JSONObject data = (JSONObject) value;
        try {
            JSONObject male = data.getJSONObject("male_astro_details");
            JSONObject female = data.getJSONObject("female_astro_details");

            // Keys here mix capitalised names such as "Varna" with lower-case ones such as "sign".
            // Each must match the response exactly, because JSONObject keys are case-sensitive.
            self.mVarna.setText(male.getString("Varna"));
            self.fVarna.setText(female.getString("Varna"));

            self.mVashya.setText(male.getString("Vashya"));
            self.fVashya.setText(female.getString("Vashya"));

            self.mYoni.setText(male.getString("Yoni"));
            self.fYoni.setText(female.getString("Yoni"));

            self.mGan.setText(male.getString("Gan"));
            self.fGan.setText(female.getString("Gan"));

            self.mNadi.setText(male.getString("Nadi"));
            self.fNadi.setText(female.getString("Nadi"));

            self.mSign.setText(male.getString("sign"));
            self.fSign.setText(female.getString("sign"));

            self.mSignLord.setText(male.getString("SignLord"));
            self.fSignLord.setText(female.getString("SignLord"));

            // The key is spelled "Naksahtra", and the view names follow that spelling.
            self.mNaksahtra.setText(male.getString("Naksahtra"));
            self.fNaksahtra.setText(female.getString("Naksahtra"));

            self.mNaksahtraLord.setText(male.getString("NaksahtraLord"));
            self.fNaksahtraLord.setText(female.getString("NaksahtraLord"));

            self.mCharan.setText(male.getString("Charan"));
            self.fCharan.setText(female.getString("Charan"));

            self.mKaran.setText(male.getString("Karan"));
            self.fKaran.setText(female.getString("Karan"));

            self.mYog.setText(male.getString("Yog"));
            self.fYog.setText(female.getString("Yog"));

            self.mTithi.setText(male.getString("Tithi"));
            self.fTithi.setText(female.getString("Tithi"));

            self.mYunja.setText(male.getString("yunja"));
            self.fYunja.setText(female.getString("yunja"));

            self.mTatva.setText(male.getString("tatva"));
            self.fTatva.setText(female.getString("tatva"));

            self.mNameAlphabet.setText(male.getString("name_alphabet"));
            self.fNameAlphabet.setText(female.getString("name_alphabet"));

            self.mPaya.setText(male.getString("paya"));
            self.fPaya.setText(female.getString("paya"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
