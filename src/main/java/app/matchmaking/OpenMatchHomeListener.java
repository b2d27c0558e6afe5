/*
 * Opens the match maker home screen for a saved match, passing a saved flag and the match id. It
 * then fills the Kundli Milan form with that match.
 */
package app.matchmaking;

import android.content.Intent;
import android.view.View;

import com.minedor.iwebnapp.activities.matchmaking.MatchMakerHomeActivity;
import com.minedor.iwebnapp.fragments.KundliMilanFragment;

import app.model.MatchMaking;

/**
 * Opens {@link MatchMakerHomeActivity} for a saved match and fills the
 * Kundli Milan form with it.
 */
public final class OpenMatchHomeListener implements View.OnClickListener {

    public final SavedMatchCardBinder adapter;
    public final MatchMaking match;

    public OpenMatchHomeListener(SavedMatchCardBinder adapter, MatchMaking match) {
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        SavedMatchCardBinder self = this.adapter;
        MatchMaking match = this.match;
        Intent in = new Intent(self.savedActivity, MatchMakerHomeActivity.class);
        in.putExtra("saved", true);
        in.putExtra("id", match.id);
        self.savedActivity.startActivity(in);
        // The form is filled through the fragment's static instance field, not through the intent
        // extras set above.
        KundliMilanFragment.instance.fillFromProfile(match);
    }
}
