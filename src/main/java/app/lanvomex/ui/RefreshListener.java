/*
 * Handles swipe-to-refresh for the dream list. It rebuilds filteredDreams from allDreams, keeping
 * each dream whose title starts with AlphabetFragment.selectedLetter, then notifies the adapter
 * and stops the spinner. Nothing is fetched; only the loaded list is filtered again.
 */
package app.lanvomex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONObject;

/**
 * On swipe-to-refresh, takes the dreams of the chosen letter again from the loaded list.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SwapnFalFragment fragment;

    public RefreshListener(SwapnFalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.filteredDreams.clear();
        for (JSONObject dream : fragment.allDreams) {
            String title = dream.optString("title");
            // A dream without a title yields an empty string from optString and is skipped before
            // charAt(0).
            if (!title.isEmpty() && title.charAt(0) == AlphabetFragment.selectedLetter) {
                fragment.filteredDreams.add(dream);
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.refreshLayout.setRefreshing(false);
    }
}
