package app.ui.home;

import android.os.RemoteException;

import com.minedor.iwebnapp.activities.MainActivity;

/**
 * Listener registered with the ad loader so that banners are refreshed whenever a new native
 * ad becomes available.
 */
public class AdRefreshListener implements f.e.b.b.a.u.l.a {
    
    public final MainActivity activity;

    public AdRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(f.e.b.b.a.u.l nativeAd) {
        // If the activity is already destroyed, the ad goes to nativeAd.a() and the views are left
        // alone.
        if (activity.isDestroyed()) {
            nativeAd.a();
            return;
        }
        f.e.b.b.a.d_2 adLoader = activity.adLoader;
        boolean loading;
        // Asks the ad loader whether it is still loading; a remote failure counts as not loading.
        try {
            loading = adLoader.b.w();
        } catch (RemoteException e) {
            f.e.b.b.c.a.V2("Failed to check if ad is loading.", e);
            loading = false;
        }
        // Banners are refreshed only after loading ends. This is the same rebuild as
        // AdLoadedCallback, but it passes the ad instead of null.
        if (!loading) {
            activity.bannerImages.clear();
            activity.bannerImages.addAll(activity.getBannerImageIds(true));
            activity.bannerAdapter.a.b();
            activity.setupIndicators();
            activity.showNativeAd(nativeAd);
        }
    }
}
