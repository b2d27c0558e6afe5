// Stand-in for the Google Mobile Ads SDK, which is not served here: the status handed to the
// initialisation listener; it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
