/*
 * ViewPager2 page-change callback holding MainActivity; it overrides nothing, so every page event
 * runs the base class's empty defaults.
 */
package app.ui.home;

import androidx.viewpager2.widget.ViewPager2;

import com.minedor.iwebnapp.activities.MainActivity;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
  public final MainActivity activity;

  public PageChangeListener(final MainActivity activity) {
    this.activity = activity;
  }
}
