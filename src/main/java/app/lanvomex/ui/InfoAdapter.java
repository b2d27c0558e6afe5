/*
 * Dream card binder. The position indexes fragment.filteredDreams as it stands at bind time, so
 * that list must match what the adapter counts.
 */
package app.lanvomex.ui;

import android.widget.TextView;

import com.minedor.iwebnapp.R;

import app.callback.IndexedCallback;
import app.view.pager.CardListAdapter;

import org.json.JSONObject;

/**
 * Binds one dream: "title" as the title and "description" as its meaning.
 */
public final class InfoAdapter implements IndexedCallback {
    public final SwapnFalFragment fragment;

    public InfoAdapter(SwapnFalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onIndexed(CardListAdapter.CardViewHolder cardViewHolder, int position) {
        // optString returns an empty string for a missing key. A dream without a title or
        // description therefore shows a blank field instead of failing.
        JSONObject dream = fragment.filteredDreams.get(position);
        ((TextView) cardViewHolder.itemView.findViewById(R.id.title)).setText(dream.optString("title"));
        ((TextView) cardViewHolder.itemView.findViewById(R.id.desc)).setText(dream.optString("description"));
    }
}
