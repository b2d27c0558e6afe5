/*
 * Builds and shows the edit/delete popup for one saved match card, anchored on the card's image
 * view. The chosen entry is handled by a MatchMenuItemListener bound to the saved-matches activity
 * and to this card's match.
 */
package app.matchmaking;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.activities.matchmaking.SavedMatchMakingiActivity;

import app.model.MatchMaking;

/**
 * Shows the edit/delete popup menu for a saved match.
 */
public final class MatchMenuListener implements View.OnClickListener {

    public final SavedMatchCardBinder adapter;
    public final ImageView anchorView;
    public final MatchMaking match;

    public MatchMenuListener(SavedMatchCardBinder adapter, ImageView anchorView, MatchMaking match) {
        this.adapter = adapter;
        this.anchorView = anchorView;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        SavedMatchCardBinder self = this.adapter;
        ImageView anchorView = this.anchorView;
        MatchMaking match = this.match;
        SavedMatchMakingiActivity host = self.savedActivity;
        // The menu is built with the application context of the host activity, not with the
        // activity itself.
        PopupMenu popup = new PopupMenu(host.getApplicationContext(), anchorView);
        popup.getMenuInflater().inflate(R.menu.menu1, popup.getMenu());
        // A new item listener is made on every click, carrying this card's match.
        popup.setOnMenuItemClickListener(new MatchMenuItemListener(host, match));
        popup.show();
    }
}
