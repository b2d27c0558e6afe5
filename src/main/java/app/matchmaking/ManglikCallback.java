/*
 * Fills the Manglik report of a ManglikDescriptionActivity with the overall conclusion and, for
 * each partner, the Manglik percentage, house and aspect rules, status and report. The rule values
 * go through the activity's stripJsonSyntax before display. A missing key stops the update where
 * it occurs, and the exception is only printed.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.ManglikDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the Manglik report of {@link ManglikDescriptionActivity} from the API response.
 */
public final class ManglikCallback implements ResultCallback {

    public final ManglikDescriptionActivity activity;

    public ManglikCallback(ManglikDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        ManglikDescriptionActivity self = this.activity;
        JSONObject data = (JSONObject) value;
        try {

            JSONObject conclusion = data.getJSONObject("conclusion");
            JSONObject f = data.getJSONObject("female");
            JSONObject m = data.getJSONObject("male");

            self.mConclusion.setText(conclusion.getString("report"));

            // Example: a percentage_manglik_present of 25 shows as "Female : 25% Mangalik".
            self.fPercent.setText("Female : " + f.getString("percentage_manglik_present") + "% Mangalik");

            self.mPercent.setText("Male : " + m.getString("percentage_manglik_present") + "% Mangalik");

            // The rules alternate female then male, so a failure on one partner's rule leaves the
            // other partner's earlier rule already shown. manglik_present_rule is looked up again
            // for each of the four reads.
            String f_grahsbhavs = f.getJSONObject("manglik_present_rule").getString("based_on_house");
            self.fGrahBhav.setText(self.stripJsonSyntax(f_grahsbhavs));

            String m_grahsbhavs = m.getJSONObject("manglik_present_rule").getString("based_on_house");
            self.mGrahBhav.setText(self.stripJsonSyntax(m_grahsbhavs));

            String f_dristi = f.getJSONObject("manglik_present_rule").getString("based_on_aspect");
            self.fGrahDristi.setText(self.stripJsonSyntax(f_dristi));

            String m_dristi = m.getJSONObject("manglik_present_rule").getString("based_on_aspect");
            self.mGrahDristi.setText(self.stripJsonSyntax(m_dristi));

            // manglik_status goes to the effect views, and manglik_report goes to the analysis
            // views.
            self.fEffect.setText(f.getString("manglik_status"));
            self.mEffect.setText(m.getString("manglik_status"));

            self.fAnalysis.setText(f.getString("manglik_report"));
            self.mAnalysis.setText(m.getString("manglik_report"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
