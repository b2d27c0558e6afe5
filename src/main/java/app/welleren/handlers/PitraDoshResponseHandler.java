/*
 * Shows the pitri dosha result from one JSON reply. When the dosha flag is true, it marks the
 * status, reveals the effects and remedies sections and fills them from their arrays. The
 * description and conclusion are set in both cases, and any missing key stops the update and shows
 * a toast with the error.
 */
package app.welleren.handlers;

import android.view.View;
import android.widget.Toast;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.welleren.PitraDoshActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PitraDoshResponseHandler implements ResultCallback {
    public final PitraDoshActivity activity;

    public PitraDoshResponseHandler(PitraDoshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            // When the flag is false this branch is skipped, so the status text, the image and the
            // visibility of the sections are left as they were.
            if (object.getBoolean("is_pitri_dosha_present")) {
                activity.presentText.setText("\u0939\u093e\u0901");
                activity.statusImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.red_circle1));
                activity.effectsHeading.setVisibility(View.VISIBLE);
                activity.remediesHeading.setVisibility(View.VISIBLE);
                activity.effectsText.setVisibility(View.VISIBLE);
                activity.remediesText.setVisibility(View.VISIBLE);
                JSONArray effects = object.getJSONArray("effects");
                StringBuilder effectsBuilder = new StringBuilder();
                // Each entry is followed by a blank line, e.g. effects A and B become A, blank
                // line, B, blank line, ending with two newlines.
                for (int i = 0; i < effects.length(); i++) {
                    effectsBuilder.append(effects.getString(i)).append("\n\n");
                }
                activity.effectsText.setText(effectsBuilder.toString());
                JSONArray remedies = object.getJSONArray("remedies");
                StringBuilder remediesBuilder = new StringBuilder();
                for (int i = 0; i < remedies.length(); i++) {
                    remediesBuilder.append(remedies.getString(i)).append("\n\n");
                }
                activity.remediesText.setText(remediesBuilder.toString());
            }
            // Runs after the branch, so in the true case a missing effects or remedies array also
            // skips these two fields.
            activity.descriptionText.setText(object.getString("what_is_pitri_dosha"));
            activity.conclusionText.setText(object.getString("conclusion"));
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
