// Stand-in for the Google Mobile Ads SDK, which is not served here: the error every load ends in.
package com.google.android.gms.ads;

/**
 * Has no code, message or domain, unlike the SDK's LoadAdError.
 */
public final class LoadAdError {

    LoadAdError() {
    }
}
