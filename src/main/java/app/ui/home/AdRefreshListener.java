package app.ui.home;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Listener registered with the ad loader so that banners are refreshed whenever a new native
 * ad becomes available.
 */
public class AdRefreshListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    
    public final MainActivity activity;

    public AdRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // If the activity is already destroyed, the ad goes to nativeAd.destroy() and the views are left
        // alone.
        if (activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        AdLoader adLoader = activity.adLoader;
        boolean loading;
        // Asks the ad loader whether it is still loading.
        loading = adLoader.isLoading();
        // Banners are refreshed only after loading ends. This is the same rebuild as
        // AdLoadedCallback, but it passes the ad instead of null.
        if (!loading) {
            activity.bannerImages.clear();
            activity.bannerImages.addAll(activity.getBannerImageIds(true));
            activity.bannerAdapter.notifyDataSetChanged();
            activity.setupIndicators();
            activity.showNativeAd(nativeAd);
        }
    }
}
