/*
 * Finishes a names load and opens the names screen. onResult parses the response body as a JSON
 * array of strings and appends to the MantraFragment's items every name whose first character
 * equals that fragment's letter. It then refreshes the adapter and stops the refresh spinner. The
 * Throwable argument is not read. openNames builds a MantraFragment with the letter grid's gender
 * and the tapped letter, queues it with ContainerActivity, and starts that activity.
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
 * Fills the names list with the loaded names that begin with the fragment's letter.
 */
public final class NamesLoadCallback implements ResponseCallback {
    public final MantraFragment fragment;

    public NamesLoadCallback(MantraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String str, Throwable th) {
        Log.d("RESPONSE", str);
        try {
            JSONArray names = new JSONArray(str);
            for (int i = 0; i < names.length(); i++) {
                String name = names.getString(i);
                // The isEmpty test keeps charAt(0) from throwing on an empty entry. The match is
                // an exact char comparison, so "a" and "A" differ.
                if (!name.isEmpty() && name.charAt(0) == fragment.letter) {
                    fragment.items.add(name);
                }
            }
        } catch (JSONException e) {
            // A body that fails to parse only prints the trace. Names added before the failure
            // stay in items, and the two lines below still run, so the spinner always stops.
            e.printStackTrace();
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshLayout.setRefreshing(false);
    }

    /**
     * Opens the names of the letter grid's gender ("male" or "female") that begin with letter.
     */
    public static void openNames(AlphabetFragment alphabetFragment, char letter, String title) {
        MantraFragment mantraFragment = new MantraFragment();
        mantraFragment.category = alphabetFragment.gender;
        mantraFragment.letter = letter;
        FragmentActivity activity = alphabetFragment.requireActivity();
        ContainerActivity.setPendingFragment(mantraFragment, title);
        activity.startActivity(new Intent(activity, ContainerActivity.class));
    }
}
