/*
 * Moves the pager to one dot's page when that dot is tapped. The page change then comes back
 * through the pager callback to refill the dots.
 */
package app.view.pager;

import android.view.View;

public class DotClickListener implements View.OnClickListener{
    public final DotIndicator indicator;
    public final int position;

    public DotClickListener(DotIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the pager is changed here. The dot images are updated by
        // IndicatorPageChangeListener when the page is selected.
        indicator.pager.setCurrentItem(position);
    }
}
