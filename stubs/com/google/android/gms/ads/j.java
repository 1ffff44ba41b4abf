/* Stand-in for Google's mobile ads SDK (an ad service): an interstitial that draws no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class j {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public j(Context context) {
    }

    /**
     * Sets the ad unit id.
     */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads: finishes later on the main looper, failing when the ad unit id is empty by then.
     */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = adUnitId != null && !adUnitId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(1);
                }
            }
        });
    }

    /**
     * Is an ad loaded and not yet shown?
     */
    public boolean a() {
        return loaded;
    }

    /**
     * Shows a loaded ad, which closes at once; it must be loaded again to show again.
     */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
