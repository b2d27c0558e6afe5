/*
 * Shows a Dashkoot matching result in a DuskootDescriptionActivity and adds a verdict. onResult
 * reads the total and ten koot sections and copies each section's female and male attributes,
 * points and description into four views. It then turns received over total into a percentage and
 * writes a Hindi conclusion that calls the match good above 50 percent. A missing section or key
 * stops the work at that point and is only printed, so the conclusion is written only when every
 * earlier read succeeded.
 */
package app.matchmaking;

import android.widget.TextView;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.DuskootDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the Dashkoot matching report of {@link DuskootDescriptionActivity}
 * from the API response and writes the conclusion text.
 */
public final class DuskootCallback implements ResultCallback {

    /**
     * The screen whose views are written, fixed at construction.
     */
    public final DuskootDescriptionActivity activity;

    public DuskootCallback(DuskootDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        DuskootDescriptionActivity self = this.activity;
        JSONObject data = (JSONObject) value;
        try {

            // All eleven sections are fetched first, so one missing section leaves every view
            // unchanged.
            JSONObject totalData = data.getJSONObject("total");
            JSONObject dinaData = data.getJSONObject("dina");
            // The gan views read the section named "gana", not "gan" as in the Ashtakoot response.
            JSONObject GanData = data.getJSONObject("gana");
            JSONObject yoniData = data.getJSONObject("yoni");
            JSONObject rashiData = data.getJSONObject("rashi");
            JSONObject rasyadhipatiData = data.getJSONObject("rasyadhipati");
            JSONObject rajjuData = data.getJSONObject("rajju");
            JSONObject vedhaData = data.getJSONObject("vedha");
            JSONObject vashyaData = data.getJSONObject("vashya");
            JSONObject mahendraData = data.getJSONObject("mahendra");
            // The key "streeDeergha" is camel-case, while the other section names are lower-case.
            JSONObject streeData = data.getJSONObject("streeDeergha");

            self.duskootNo.setText(totalData.getString("received_points") + "/" + totalData.getString("total_points"));
            self.score.setText(totalData.getString("received_points"));

            self.fVashya.setText(vashyaData.getString("female_koot_attribute"));
            self.mVashya.setText(vashyaData.getString("male_koot_attribute"));
            self.vashyaScore.setText(vashyaData.getString("received_points"));
            self.decVashya.setText(vashyaData.getString("description"));

            self.fYoni.setText(yoniData.getString("female_koot_attribute"));
            self.mYoni.setText(yoniData.getString("male_koot_attribute"));
            self.yoniScore.setText(yoniData.getString("received_points"));
            self.decYoni.setText(yoniData.getString("description"));

            self.fGan.setText(GanData.getString("female_koot_attribute"));
            self.mGan.setText(GanData.getString("male_koot_attribute"));
            self.ganScore.setText(GanData.getString("received_points"));
            self.decGan.setText(GanData.getString("description"));

            self.fDina.setText(dinaData.getString("female_koot_attribute"));
            self.mDina.setText(dinaData.getString("male_koot_attribute"));
            self.dinaScore.setText(dinaData.getString("received_points"));
            self.decDina.setText(dinaData.getString("description"));

            self.fVedha.setText(vedhaData.getString("female_koot_attribute"));
            self.mVedha.setText(vedhaData.getString("male_koot_attribute"));
            self.vedhaScore.setText(vedhaData.getString("received_points"));
            self.decVedha.setText(vedhaData.getString("description"));

            self.fStreeDeergha.setText(streeData.getString("female_koot_attribute"));
            self.mStreeDeergha.setText(streeData.getString("male_koot_attribute"));
            self.streeDeerghaScore.setText(streeData.getString("received_points"));
            self.decStreeDeergha.setText(streeData.getString("description"));

            self.fRashi.setText(rashiData.getString("female_koot_attribute"));
            self.mRashi.setText(rashiData.getString("male_koot_attribute"));
            self.rashiScore.setText(rashiData.getString("received_points"));
            self.decRashi.setText(rashiData.getString("description"));

            // The rasyadhipati section is shown in the RashiSwami views.
            self.fRashiSwami.setText(rasyadhipatiData.getString("female_koot_attribute"));
            self.mRashiSwami.setText(rasyadhipatiData.getString("male_koot_attribute"));
            self.rashiSwamiScore.setText(rasyadhipatiData.getString("received_points"));
            self.decRashiSwami.setText(rasyadhipatiData.getString("description"));

            self.fMahendra.setText(mahendraData.getString("female_koot_attribute"));
            self.mMahendra.setText(mahendraData.getString("male_koot_attribute"));
            self.mahendraScore.setText(mahendraData.getString("received_points"));
            self.decMahendra.setText(mahendraData.getString("description"));

            self.fRajju.setText(rajjuData.getString("female_koot_attribute"));
            self.mRajju.setText(rajjuData.getString("male_koot_attribute"));
            self.rajjuScore.setText(rajjuData.getString("received_points"));
            self.decRajju.setText(rajjuData.getString("description"));
            // The conclusion view is looked up by id on each call rather than held as a field of
            // the activity.
            TextView pConclusion = self.findViewById(R.id.p_Conclusion);
            String receivedPoints = totalData.getString("received_points");
            String totalPoints = totalData.getString("total_points");
            // This stays "unknown" when either points string is not a number, and that word then
            // goes into the sentence.
            String auspiciousOrNot = "unknown";
            try {
                double r = Double.parseDouble(receivedPoints);
                double t = Double.parseDouble(totalPoints);
                // Example: 24 of 36 gives 66.7, which is above 50, so the match is called good. 18
                // of 36 gives exactly 50, which is not above 50, so it is called not good. A total
                // of zero makes the division yield Infinity or NaN instead of throwing; Infinity
                // counts as above 50 and NaN does not.
                double percentage = (r / t) * 100.0;
                // more than half of the points counts as a good match
                auspiciousOrNot = (percentage > 50.0) ? "अच्छा " : "अच्छा नही";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Builds the Hindi sentence from the received and total strings exactly as they
            // arrived, plus the verdict word.
            String matchReport = "इस मिलान में " + receivedPoints + " अंकों के मुकाबले " + totalPoints + " अंक से अधिक अंक हासिल हुए हैं. इसलिए, दशकूत के विश्लेषण के अनुसार, यह एक " + auspiciousOrNot + " मिलान है.";
            pConclusion.setText(matchReport);

        } catch (JSONException e) {
            // Only logged, so nothing tells the caller that the screen is incomplete.
            e.printStackTrace();
        }
    }
}
