package app.lanvomex.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * On swipe-to-refresh, reloads the hora data of the given HoraFragment.
 */
public final class ChoghadiyaRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HoraFragment fragment;

    public ChoghadiyaRefreshListener(HoraFragment horaFragment) {
        this.fragment = horaFragment;
    }

    @Override
    public final void onRefresh() {
        HoraFragment horaFragment = this.fragment;
        int defaultHour = HoraFragment.defaultHour;
        horaFragment.loadHoraData();
    }
}
