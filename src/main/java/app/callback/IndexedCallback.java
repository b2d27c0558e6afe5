/*
 * Callback that a list adapter calls to fill the card at a position.
 */
package app.callback;

import app.view.pager.CardListAdapter;

/**
 * Binds the item at index into the holder's view.
 */
public interface IndexedCallback {
    void onIndexed(CardListAdapter.CardViewHolder holder, int index);
}
