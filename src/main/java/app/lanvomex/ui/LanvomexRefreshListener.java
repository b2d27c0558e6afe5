/*
 * Forwards each swipe-to-refresh to MantraFragment.loadMantras and keeps no state of its own.
 */
package app.lanvomex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * On swipe-to-refresh, reloads the names list.
 */
public final class LanvomexRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MantraFragment fragment;

    public LanvomexRefreshListener(MantraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadMantras();
    }
}
