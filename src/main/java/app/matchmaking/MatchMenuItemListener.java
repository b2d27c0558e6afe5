/*
 * Acts on the chosen entry of a saved match's popup menu. Edit returns the match id to the
 * activity that started the saved list and closes the list. Delete removes the match from the
 * activity's store and redraws the list.
 */
package app.matchmaking;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.SavedMatchMakingiActivity;

import app.model.MatchMaking;

/**
 * Handles the edit and delete entries of the saved match popup menu.
 */
public final class MatchMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final SavedMatchMakingiActivity activity;
    public final MatchMaking match;

    public MatchMenuItemListener(SavedMatchMakingiActivity activity, MatchMaking match) {
        this.activity = activity;
        this.match = match;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SavedMatchMakingiActivity host = this.activity;
        MatchMaking match = this.match;
        switch (item.getItemId()) {
            case R.id.edit:
                // return the chosen match id to the caller
                Intent intent = new Intent();
                // The caller reads the match id from the extra "id".
                intent.putExtra("id", match.id);
                host.setResult(SavedMatchMakingiActivity.RESULT_OK, intent);
                host.finish();
                break;
            case R.id.delete:
                // The list is refreshed after the delete so that the removed card disappears.
                host.savedStore.deleteById(match.id);
                host.refreshList();
                break;

        }
        // Returns false for every item, including ids other than edit and delete, which are
        // ignored.
        return false;
    }
}
