/*
 * Forwards every swipe-to-refresh to HoraFragment.loadHoraData, which clears the list, shows the
 * spinner and requests again.
 */
package app.lanvomex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * On swipe-to-refresh, reloads the hora data of the given HoraFragment.
 */
public final class HoraRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HoraFragment fragment;

    public HoraRefreshListener(HoraFragment horaFragment) {
        this.fragment = horaFragment;
    }

    @Override
    public final void onRefresh() {
        fragment.loadHoraData();
    }
}
