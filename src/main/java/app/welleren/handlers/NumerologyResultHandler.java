/*
 * Sets the numerology result screen's title and description from the JSON result's title and
 * description keys.
 */
package app.welleren.handlers;

import app.callback.ResultCallback;
import com.minedor.iwebnapp.activities.welleren.NumerologyResultActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class NumerologyResultHandler implements ResultCallback {
    public final NumerologyResultActivity activity;

    public NumerologyResultHandler(NumerologyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        JSONObject object = (JSONObject) result;
        try {
            activity.titleText.setText(object.getString("title"));
            activity.descriptionText.setText(object.getString("description"));
        } catch (JSONException e) {
            // Unlike the handlers that show a toast, a parse error is only printed here; nothing
            // is shown, and a missing description leaves that view unchanged.
            e.printStackTrace();
        }
    }
}
