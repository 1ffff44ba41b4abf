/*
 * Works with SplashTimeoutRunnable through SplashActivity's interstitialReady flag. A load shows
 * the ad only while the flag is still set, so an ad that loads after the timeout has opened home
 * stays hidden.
 */
package com.bralerex.wallpaper.nineapps;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the splash interstitial once it has loaded; its close or a failed load opens home.
 */
class SplashAdListener extends AdListener {
	final SplashActivity activity;

	SplashAdListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
		if (activity.interstitialReady) {
			activity.interstitialAd.show();
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		activity.openHome();
	}

	@Override
	public void onAdClosed() {
		activity.openHome();
	}
}
