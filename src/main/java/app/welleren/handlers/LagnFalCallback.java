/*
 * Shows an ascendant report in LagnFalActivity. From the nested "asc_report" object it takes
 * "ascendant" for the name view and the image, and "report" for the report text. On a JSON error
 * it logs the exception and shows its message as a short toast.
 */
package app.welleren.handlers;

import android.widget.Toast;

import com.minedor.iwebnapp.activities.welleren.LagnFalActivity;

import java.util.Objects;

import app.callback.ResultCallback;
import common.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class LagnFalCallback implements ResultCallback {
    public final LagnFalActivity activity;

    public LagnFalCallback(LagnFalActivity lagnFalActivity) {
        activity = lagnFalActivity;
    }

    @Override
    public final void onResult(Object obj) {
        LagnFalActivity lagnActivity = activity;
        Objects.requireNonNull(lagnActivity);
        JSONObject json = (JSONObject) obj;
        try {
            // The ascendant string is kept so that AppUtils.getAscendantImage maps the same value
            // to an image resource.
            final String lagn = json.getJSONObject("asc_report").getString("ascendant");
            lagnActivity.lagnName.setText(lagn);
            lagnActivity.lagn_report.setText(json.getJSONObject("asc_report").getString("report"));
            // Set last, so a missing "report" key leaves the name set and the image unchanged.
            lagnActivity.img_lagn.setImageResource(AppUtils.getAscendantImage(lagn));
        } catch (JSONException e) {
            e.printStackTrace();
            // The exception message is shown to the user.
            Toast.makeText(lagnActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
