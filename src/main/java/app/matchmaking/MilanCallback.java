/*
 * Shows a match summary in a MilanDescriptionActivity: the Ashtakoot points, the conclusion
 * report, and Yes flags for Manglik, Rajju and Vedha dosha.
 */
package app.matchmaking;

import com.minedor.iwebnapp.activities.matchmaking.MilanDescriptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;

/**
 * Fills the match summary of {@link MilanDescriptionActivity} from the API response.
 */
public final class MilanCallback implements ResultCallback {

    public final MilanDescriptionActivity activity;

    public MilanCallback(MilanDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object value) {
        MilanDescriptionActivity self = this.activity;
        JSONObject data = (JSONObject) value;
        try {

            // The total is fixed at 36 rather than read from the response, so 27 received points
            // show as "27/36".
            self.astakootText.setText(data.getJSONObject("ashtakoota").getString("received_points") + "/36");
            self.conclusionText.setText(data.getJSONObject("conclusion").getString("match_report"));

            JSONObject manglikStatus = data.getJSONObject("manglik");
            // A false status writes nothing, so the view keeps whatever text it already had. Only
            // true changes it.
            if (manglikStatus.getBoolean("status"))
                self.manglikText.setText("Yes");

            // A missing manglik section stops the method before this point, leaving the rajju and
            // vedha views as they were.
            JSONObject rajjuStatus = data.getJSONObject("rajju_dosha");
            if (rajjuStatus.getBoolean("status"))
                self.rajjuText.setText("Yes");

            JSONObject vedhaStatus = data.getJSONObject("vedha_dosha");
            if (vedhaStatus.getBoolean("status"))
                self.vedhText.setText("Yes");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
