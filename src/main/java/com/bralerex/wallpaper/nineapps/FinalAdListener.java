/*
 * Receives the interstitial callbacks for FinalActivity and logs each one at error level under one
 * tag. onAdClosed reads homeRequested, which only showInterstitial sets, so the ad shown during
 * onCreate closes with the flag still false. Once the flag is set, a later close opens
 * HomeActivity.
 */
package com.bralerex.wallpaper.nineapps;

import android.util.Log;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.UnionAd;

/**
 * Interstitial callbacks for FinalActivity. Only closing the ad that home asked for changes
 * navigation; the others just log.
 */
class FinalAdListener implements AdListener {
    final FinalActivity activity;

	FinalAdListener(FinalActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onAdShowed(UnionAd bannerAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Showed...");
	}

	@Override
	public void onAdLoaded(UnionAd bannerAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Loaded...");
	}

	@Override
	public void onAdError(UnionAd bannerAd, AdError error) {
		Log.e("Union Ads ::", "Union Interstial Ad Error...");
	}

	@Override
	public void onAdClosed(UnionAd bannerAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Closed...");
		
		if (activity.homeRequested) {
			activity.openHome();
		}
	}

	@Override
	public void onAdClicked(UnionAd bannerAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Click...");
	}
}
