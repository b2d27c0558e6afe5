/*
 * Builds a row of dot images for a ViewPager2 and keeps one dot filled for the current page. Each
 * dot gets a click listener that moves the pager. A page change callback on the pager calls
 * selectDot, so taps and swipes both update the dots.
 */
package app.view.pager;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.minedor.iwebnapp.R;

public class DotIndicator {
    /**
     * Holds one ImageView per page, in page order. selectDot uses it to swap images.
     */
    public ImageView[] dots;
    /**
     * Starts at 0 by default. The first selectDot call empties dot 0 and then fills the chosen
     * one.
     */
    public int selectedIndex;
    public Context context;
    public LinearLayout container;
    public int count;
    public int emptyDotRes;
    public int filledDotRes;
    public ViewPager2 pager;

    public DotIndicator(int count, LinearLayout container, Context context, ViewPager2 pager){
        // The container is cleared so that building a new indicator replaces the old dots instead
        // of adding to them.
        container.removeAllViews();
        this.count=count;
        this.context=context;
        this.container=container;
        this.pager=pager;
        dots = new ImageView[count];
        emptyDotRes = R.drawable.dot_empty;
        filledDotRes = R.drawable.dot_filled;
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            // Sizes are converted from dp to pixels. At density 2.0, the 6 dp dot becomes 12 px,
            // and the 2 dp margin becomes 4 px on each side.
            int dotHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
            int dotWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
            int dotMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
            dot.setImageResource(emptyDotRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotWidth, dotHeight);
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
            dot.setLayoutParams(params);
            container.addView(dot);
            dot.setOnClickListener(new DotClickListener(this, i));
            dots[i] = dot;
        }
        // With count 0, this index fails. The error is caught in selectDot and printed.
        selectDot(0);
        IndicatorPageChangeListener listener = new IndicatorPageChangeListener(this);
        pager.registerOnPageChangeCallback(listener);
    }
    /**
     * Empties the old dot before filling the new one. An out-of-range position is printed, not
     * thrown, after selectedIndex has already been changed.
     */
    public void selectDot(int position) {
        try {
            dots[selectedIndex].setImageResource(emptyDotRes);
            selectedIndex = position;
            dots[position].setImageResource(filledDotRes);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
