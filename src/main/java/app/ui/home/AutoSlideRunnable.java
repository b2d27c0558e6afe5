package app.ui.home;

import android.os.Handler;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Runnable that automatically advances the banner pager every 10 seconds and reposts itself
 * via the supplied handler. The pager returns to the first item once the last slide has been
 * displayed for the configured interval.
 */
public class AutoSlideRunnable implements Runnable {
    
    public final MainActivity activity;
    public final Handler handler;

    public AutoSlideRunnable(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Wraps to 0 after the last index, so with 3 images index 2 goes to 0. An empty list makes
        // the last index -1, so the wrap never happens.
        boolean lastItem = activity.bannerPager.getCurrentItem() == activity.bannerImages.size() - 1;
        if (!lastItem) {
            activity.bannerPager.setCurrentItem(activity.bannerPager.getCurrentItem() + 1);
        } else {
            activity.bannerPager.setCurrentItem(0);
        }
        // The runnable reposts itself on every run and keeps going until it is removed from
        // handler.
        handler.postDelayed(this, 10000L);
    }
}
