/*
 * Handles the HTTP response for a RashifalYearlyFragment. It parses the body as a JSON array,
 * writes the "horo_details_yearly" string of the array's first object into the fragment's text
 * view, and makes the card visible.
 */
package app.lanvomex.ui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.http.callback.ResponseCallback;
import com.minedor.iwebnapp.R;

import org.json.JSONArray;
import org.json.JSONException;

public final class YearlyHoroscopeCallback implements ResponseCallback {
    public final RashifalYearlyFragment fragment;

    public YearlyHoroscopeCallback(RashifalYearlyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String str, Throwable th) {
        Log.d("RESPONSE", str);
        try {
            // Malformed JSON, an empty array or a missing key throws a JSONException. That
            // exception is only logged, so the card is left unchanged.
            String string = new JSONArray(str).getJSONObject(0).getString("horo_details_yearly");
            ((TextView) fragment.rootView.findViewById(R.id.text)).setText(string);
            fragment.rootView.findViewById(R.id.card).setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
