/*
 * Binder for the names list. Each bind reads fragment.items at that position, so the adapter's
 * count must follow that same list.
 */
package app.lanvomex.ui;

import android.widget.TextView;

import com.minedor.iwebnapp.R;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;

/**
 * Binds one name of the names list.
 */
public final class NameItemBinder implements IndexedCallback {
    public final MantraFragment fragment;

    public NameItemBinder(MantraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        ((TextView) cardViewHolder.itemView.findViewById(R.id.title)).setText(fragment.items.get(position));
    }
}
