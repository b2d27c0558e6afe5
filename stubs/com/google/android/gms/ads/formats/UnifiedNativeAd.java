// Stand-in for the Google Mobile Ads SDK, which is not served here: the native ad type. No instance
// is ever made, as no ad is served.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {

    public abstract void destroy();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
