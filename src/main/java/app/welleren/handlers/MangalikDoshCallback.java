/*
 * Fills MangalikDoshActivity from a manglik JSON result. The percentage after cancellation, the
 * status and the report go straight into views. The house-based and aspect-based lists under
 * "manglik_present_rule" are turned into text by the activity's joinJsonArray.
 */
package app.welleren.handlers;

import com.minedor.iwebnapp.activities.welleren.MangalikDoshActivity;

import java.util.Objects;

import app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class MangalikDoshCallback implements ResultCallback {
    public final MangalikDoshActivity activity;

    public MangalikDoshCallback(MangalikDoshActivity mangalikDoshActivity) {
        activity = mangalikDoshActivity;
    }

    @Override
    public final void onResult(Object obj) {
        MangalikDoshActivity doshActivity = activity;
        Objects.requireNonNull(doshActivity);
        JSONObject json = (JSONObject) obj;
        try {
            doshActivity.percent.setText(json.getString("percentage_manglik_after_cancellation"));
            // Both lists come from this one nested object, so if it is missing only the percentage
            // has been set.
            JSONObject presentRule = json.getJSONObject("manglik_present_rule");
            doshActivity.grah_bhav.setText(doshActivity.joinJsonArray(presentRule, "based_on_house"));
            doshActivity.grah_dristi.setText(doshActivity.joinJsonArray(presentRule, "based_on_aspect"));
            // Status and report are set only after both joined lists succeed.
            doshActivity.m_Effect.setText(json.getString("manglik_status"));
            doshActivity.m_Analysis.setText(json.getString("manglik_report"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
