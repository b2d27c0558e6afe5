/*
 * Response handler for the dream list download. It parses the body as a JSON array into the static
 * AlphabetFragment.allItems, then starts ContainerActivity with a SwapnFalFragment set as its
 * pending page.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.http.callback.ResponseCallback;
import com.minedor.iwebnapp.activities.ContainerActivity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Puts the loaded dream list into AlphabetFragment.allItems, then opens SwapnFalFragment for the
 * chosen letter.
 */
public final class DreamsLoadCallback implements ResponseCallback {
    public final AlphabetFragment fragment;

    public DreamsLoadCallback(AlphabetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String str, Throwable th) {
        Log.d("RESPONSE", str);
        FragmentActivity activity = fragment.getActivity();
        // The fragment may have been detached while the request ran. In that case the answer is
        // ignored and nothing opens.
        if (activity == null) {
            return;
        }
        try {
            JSONArray dreams = new JSONArray(str);
            // Cleared first, so each load replaces the previous one instead of adding to it.
            AlphabetFragment.allItems.clear();
            for (int i = 0; i < dreams.length(); i++) {
                AlphabetFragment.allItems.add(dreams.getJSONObject(i));
            }
        } catch (JSONException e) {
            // On malformed JSON, the entries read before the error stay in allItems and the screen
            // still opens.
            e.printStackTrace();
        }
        // The pending fragment and its title are set before the activity is started.
        ContainerActivity.setPendingFragment(new SwapnFalFragment(), "स्वप्न - फल");
        activity.startActivity(new Intent(activity, ContainerActivity.class));
    }
}
