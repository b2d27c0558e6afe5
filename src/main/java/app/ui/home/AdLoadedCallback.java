/*
 * Reacts to a failed ad load by rebuilding the home banner list from the activity's banner ids,
 * then passes null to showNativeAd; other AdListener callbacks keep their default behaviour.
 */
package app.ui.home;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Ad listener that rebuilds the home banner pager without a native ad.
 */
public class AdLoadedCallback extends AdListener {
    
    public final MainActivity activity;

    public AdLoadedCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.bannerImages.clear();
        // The list is refilled before notifyDataSetChanged so the adapter redraws from the new
        // contents.
        activity.bannerImages.addAll(activity.getBannerImageIds(true));
        activity.bannerAdapter.notifyDataSetChanged();
        activity.setupIndicators();
        activity.showNativeAd(null);
    }
}
