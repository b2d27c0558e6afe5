/*
 * Writes an Ashtakoot matching result into the views of an AstakootDescriptionActivity. onResult
 * treats the response as a JSONObject and pulls the total, conclusion and eight koot sections. It
 * then copies each section's female attribute, male attribute, received points and description
 * into four matching views. A missing section or key ends the update at that point, the exception
 * is only printed, and views already set keep their new text.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.AstakootDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the Ashtakoot matching report of {@link AstakootDescriptionActivity}
 * from the API response.
 */
public final class AstakootCallback implements ResultCallback {

    /**
     * The screen that receives every value, set once by the constructor.
     */
    public final AstakootDescriptionActivity activity;

    public AstakootCallback(AstakootDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        AstakootDescriptionActivity self = this.activity;
        // The cast is outside the try block, so a value that is not a JSONObject throws
        // ClassCastException and is not caught here.
        JSONObject data = (JSONObject) value;
        try {

            // All ten sections are read before any view is written, so a response that lacks one
            // of them leaves the screen untouched rather than half filled.
            JSONObject totalData = data.getJSONObject("total");
            JSONObject conclusionData = data.getJSONObject("conclusion");
            JSONObject GanData = data.getJSONObject("gan");
            JSONObject yoniData = data.getJSONObject("yoni");
            JSONObject vashyaData = data.getJSONObject("vashya");
            JSONObject varnaData = data.getJSONObject("varna");
            JSONObject nadiData = data.getJSONObject("nadi");
            JSONObject bhakutData = data.getJSONObject("bhakut");
            JSONObject maitriData = data.getJSONObject("maitri");
            JSONObject taraData = data.getJSONObject("tara");

            // Shows the score as received over total: 28 and 36 give "28/36". The received points
            // alone also go to aScore.
            self.astakootNo.setText(totalData.getString("received_points") + "/" + totalData.getString("total_points"));
            self.aScore.setText(totalData.getString("received_points"));
            self.aConclusion.setText(conclusionData.getString("report"));

            self.fVashya.setText(vashyaData.getString("female_koot_attribute"));
            self.mVashya.setText(vashyaData.getString("male_koot_attribute"));
            self.vashyaScore.setText(vashyaData.getString("received_points"));
            self.decVashya.setText(vashyaData.getString("description"));

            self.fYoni.setText(yoniData.getString("female_koot_attribute"));
            self.mYoni.setText(yoniData.getString("male_koot_attribute"));
            self.yoniScore.setText(yoniData.getString("received_points"));
            self.decYoni.setText(yoniData.getString("description"));

            // From here on, one failing key leaves the sections above it filled and those below it
            // unchanged.
            self.fGan.setText(GanData.getString("female_koot_attribute"));
            self.mGan.setText(GanData.getString("male_koot_attribute"));
            self.ganScore.setText(GanData.getString("received_points"));
            self.decGan.setText(GanData.getString("description"));

            self.fVarn.setText(varnaData.getString("female_koot_attribute"));
            self.mVarn.setText(varnaData.getString("male_koot_attribute"));
            self.varnScore.setText(varnaData.getString("received_points"));
            self.decVarn.setText(varnaData.getString("description"));

            // The tara section is shown in the star views.
            self.fStar.setText(taraData.getString("female_koot_attribute"));
            self.mStar.setText(taraData.getString("male_koot_attribute"));
            self.starScore.setText(taraData.getString("received_points"));
            self.decStar.setText(taraData.getString("description"));

            self.fNadi.setText(nadiData.getString("female_koot_attribute"));
            self.mNadi.setText(nadiData.getString("male_koot_attribute"));
            self.nadiScore.setText(nadiData.getString("received_points"));
            self.decNadi.setText(nadiData.getString("description"));

            self.fMaitri.setText(maitriData.getString("female_koot_attribute"));
            self.mMaitri.setText(maitriData.getString("male_koot_attribute"));
            self.maitriScore.setText(maitriData.getString("received_points"));
            self.decMaitri.setText(maitriData.getString("description"));

            // The bhakut section feeds the views named Bhakoot.
            self.fBhakoot.setText(bhakutData.getString("female_koot_attribute"));
            self.mBhakoot.setText(bhakutData.getString("male_koot_attribute"));
            self.bhakootScore.setText(bhakutData.getString("received_points"));
            self.decBhakoot.setText(bhakutData.getString("description"));

        } catch (JSONException e) {
            // Errors are only logged, and the caller is not told that the update stopped.
            e.printStackTrace();
        }
    }
}
