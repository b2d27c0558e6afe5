/*
 * Forwards each ViewPager2 page selection to a DotIndicator, so the dot for the selected page is
 * filled.
 */
package app.view.pager;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DotIndicator indicator;

    public IndicatorPageChangeListener(DotIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageSelected(int position) {
        indicator.selectDot(position);
    }
}
