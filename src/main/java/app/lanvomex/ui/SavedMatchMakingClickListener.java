/*
 * Handles a click by starting SavedMatchMakingiActivity through the KundliMilan fragment with
 * request code 1212. The result goes to that fragment's onActivityResult, so sharing the code with
 * the saved-kundli screen does not mix the two.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.matchmaking.SavedMatchMakingiActivity;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;

/**
 * Opens the saved pairs for result 1212, which KundliMilanFragment.onActivityResult handles.
 */
public class SavedMatchMakingClickListener implements View.OnClickListener {
    public final KundliMilanFragment fragment;

    public SavedMatchMakingClickListener(KundliMilanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SavedMatchMakingiActivity.class), 1212);
    }
}
