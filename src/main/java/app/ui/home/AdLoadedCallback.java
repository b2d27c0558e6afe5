package app.ui.home;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Ad listener that rebuilds the home banner pager without a native ad.
 */
public class AdLoadedCallback extends f.e.b.b.a.c_2 {
    
    public final MainActivity activity;

    public AdLoadedCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * On an ad error, the banners are rebuilt and showNativeAd gets null. Clearing before addAll
     * leaves only fresh ids in the list, without duplicates.
     */
    @Override
    public void t(f.e.b.b.a.l adError) {
        activity.bannerImages.clear();
        activity.bannerImages.addAll(activity.getBannerImageIds(true));
        activity.bannerAdapter.a.b();
        activity.setupIndicators();
        activity.showNativeAd(null);
    }
}
