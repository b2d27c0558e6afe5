// Stand-in for the Google Mobile Ads SDK, which is not served here: a banner slot that serves no ad
// and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        // Unlike the SDK's AdView, the adSize and adUnitId attributes in attrs are ignored.
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // No ad is served, so the slot stays empty.
    }
}
