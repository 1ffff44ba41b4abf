/*
 * Bridges the UnionAd interstitial back to FolderActivity. On close it reads the activity's
 * finishRequested flag and calls finishActivity only when that flag is set. So an ad closed before
 * back was pressed leaves the screen open.
 */
package com.bralerex.wallpaper.nineapps;

import android.util.Log;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.UnionAd;

/**
 * Interstitial callbacks for FolderActivity. Closing the ad that back asked for finishes the
 * screen; the others just log.
 */
class FolderAdListener implements AdListener {
	final FolderActivity activity;

	FolderAdListener(FolderActivity activity) {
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
		// The folder test closes the opening ad and expects the screen to stay, so the flag must
		// still be false then.
		if (activity.finishRequested) {
			activity.finishActivity();
		}
	}

	@Override
	public void onAdClicked(UnionAd bannerAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Click...");
	}
}
