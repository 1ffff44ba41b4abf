/* Stand-in for the UC Union ads SDK (an ad service): the callbacks an ad reports through. */
package com.ucweb.union.ads;

public interface AdListener {
    void onAdShowed(UnionAd ad);

    void onAdLoaded(UnionAd ad);

    void onAdError(UnionAd ad, AdError error);

    void onAdClosed(UnionAd ad);

    void onAdClicked(UnionAd ad);
}
