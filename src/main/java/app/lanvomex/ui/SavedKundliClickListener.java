/*
 * Handles a click by starting SavedKundliActivity through the JanmPatrika fragment with request
 * code 1212. Because the fragment starts it, the result is delivered to that fragment's
 * onActivityResult and not to its activity.
 */
package app.lanvomex.ui;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.welleren.SavedKundliActivity;
import com.minedor.iwebnapp.fragments.JanmPatrikaFragment;

/**
 * Opens the saved profiles for result 1212, which JanmPatrikaFragment.onActivityResult handles.
 */
public class SavedKundliClickListener implements View.OnClickListener {
    public final JanmPatrikaFragment fragment;

    public SavedKundliClickListener(JanmPatrikaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), SavedKundliActivity.class), 1212);
    }
}
