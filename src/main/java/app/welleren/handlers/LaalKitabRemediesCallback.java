/*
 * Shows Lal Kitab remedy data on a LaalKitabRemediesActivity. onResult logs the JSON. It then
 * fills the Remedies view with the remedy list, the Title view with the planet and house set
 * inside fixed text, and the desc view with "lal_kitab_desc". A missing key stops the run at that
 * point, so views set before it keep their new text and later views stay unchanged.
 */
package app.welleren.handlers;

import android.util.Log;
import android.widget.TextView;

import com.minedor.iwebnapp.activities.welleren.LaalKitabRemediesActivity;

import java.util.Objects;

import app.callback.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LaalKitabRemediesCallback implements ResultCallback {
    public final LaalKitabRemediesActivity activity;

    public LaalKitabRemediesCallback(LaalKitabRemediesActivity laalKitabRemediesActivity) {
        activity = laalKitabRemediesActivity;
    }

    @Override
    public final void onResult(Object obj) {
        LaalKitabRemediesActivity remediesActivity = activity;
        Objects.requireNonNull(remediesActivity);
        JSONObject json = (JSONObject) obj;
        // The whole payload is logged at info level under a fixed tag.
        Log.i("*****json", "" + json.toString());
        try {
            final String planet = json.getString("planet");
            TextView tmp = remediesActivity.Remedies;
            final JSONArray results = json.getJSONArray(
                "lal_kitab_remedies");

            // One dash-prefixed paragraph per remedy
            int i, n = results.length();
            // For example, entries ["a","b"] give "-a\n\n-b\n\n", and an empty array gives an
            // empty string, which clears the view.
            String text = "";
            for(i = 0; i < n; i++)
                text += ("-" + results.getString(i) + "\n\n");

            tmp.setText(text);

            // House is read only after the list is shown, so a missing "house" still leaves the
            // remedies in place.
            final String house = json.getString("house");

            // The title is built in the order planet, then a fixed text, then house, then a second
            // fixed text.
            activity.Title.setText(planet
                    + " \u0917\u094d\u0930\u0939 \u0906\u092a\u0915\u0940 \u0915\u0941\u0902\u0921\u0932\u0940 \u092e\u0947\u0902 "
                    + house + " \u0918\u0930 \u092e\u0947\u0902 \u0938\u094d\u0925\u093f\u0924 \u0939\u0948.");

            tmp = activity.desc;
            tmp.setText(json.getString("lal_kitab_desc"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
