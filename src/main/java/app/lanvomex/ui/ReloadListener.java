/*
 * Handles swipe-to-refresh by calling ChoghadiyaFragment.loadChoghadiya, so all the work of a
 * refresh happens in that method.
 */
package app.lanvomex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * On swipe-to-refresh, reloads the choghadiya lists.
 */
public final class ReloadListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChoghadiyaFragment fragment;

    public ReloadListener(ChoghadiyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadChoghadiya();
    }
}
