/* Stand-in for Google's mobile ads SDK (an ad service): the interstitial's callbacks, each empty until overridden. */
package com.google.android.gms.ads;

/**
 * Declares only three callbacks, while Google's AdListener also has onAdOpened and onAdClicked,
 * which subclasses here cannot override.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
