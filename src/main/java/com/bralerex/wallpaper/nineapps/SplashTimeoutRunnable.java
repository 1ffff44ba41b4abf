/*
 * Runs once after a delay posted by the splash; the splash test sees home open at 15 seconds but
 * not at 14.
 */
package com.bralerex.wallpaper.nineapps;

class SplashTimeoutRunnable implements Runnable {
	final SplashActivity activity;

	SplashTimeoutRunnable(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// openHome clears interstitialReady, so home opens only once.
		if (activity.interstitialReady) {
			activity.openHome();
		}
	}
}
