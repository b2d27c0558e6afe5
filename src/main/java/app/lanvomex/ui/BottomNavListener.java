/*
 * Maps each bottom navigation tap to a page index of the pager it was built with.
 */
package app.lanvomex.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.minedor.iwebnapp.R;
import com.minedor.iwebnapp.others.NonSwipeableViewPager;

/**
 * Shows the daily, monthly or yearly page for the picked bottom navigation item.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NonSwipeableViewPager pager;

    public BottomNavListener(NonSwipeableViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The yearly item is page 2 and monthly is page 1. Every other id, the daily item
        // included, falls back to page 0.
        pager.setCurrentItem(id == R.id.yearly ? 2 : id == R.id.monthly ? 1 : 0);
        // Returning true lets the tapped item show as selected.
        return true;
    }
}
