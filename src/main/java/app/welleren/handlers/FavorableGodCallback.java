/*
 * Fills the favorable-god part of a NumerologyResultActivity from a JSON result: onResult casts
 * its argument to JSONObject and copies the "title" and "description" strings into the two
 * matching views.
 */
package app.welleren.handlers;

import com.minedor.iwebnapp.activities.welleren.NumerologyResultActivity;

import java.util.Objects;

import app.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class FavorableGodCallback implements ResultCallback {
    public final NumerologyResultActivity activity;

    public FavorableGodCallback(NumerologyResultActivity numerologyResultActivity) {
        activity = numerologyResultActivity;
    }

    @Override
    public final void onResult(Object obj) {
        NumerologyResultActivity resultActivity = activity;
        // Throws NullPointerException before any parsing if no activity was given.
        Objects.requireNonNull(resultActivity);
        JSONObject json = (JSONObject) obj;
        try {
            // Title is set first: if "title" is missing nothing changes, and if only "description"
            // is missing the title stays set.
            resultActivity.favorableGodTitleView.setText(json.getString("title"));
            resultActivity.favorableGod.setText(json.getString("description"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
