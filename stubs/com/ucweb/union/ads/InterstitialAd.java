/* Stand-in for the UC Union ads SDK (an ad service): an interstitial that draws no ad. */
package com.ucweb.union.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements UnionAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Finishes later on the main looper: loaded, or an error when the SDK was not started or the
     * request names no ad unit.
     */
    public void loadAd(final AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = UnionAdsSdk.started && request.pub != null && !request.pub.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(InterstitialAd.this);
                } else {
                    listener.onAdError(InterstitialAd.this, new AdError());
                }
            }
        });
    }

    /**
     * A loaded ad is reported shown and then closed at once; it must be loaded again to show again.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdShowed(this);
            listener.onAdClosed(this);
        }
    }
}
