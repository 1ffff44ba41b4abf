/*
 * Starts WallpaperListActivity from the held home screen whenever the interstitial closes. No
 * failure callback is overridden, so a failed load opens nothing here.
 */
package com.bralerex.wallpaper.nineapps;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * openWallpapers shows the interstitial instead of opening the list, so its close opens the list.
 */
class HomeAdListener extends AdListener {
	final HomeActivity activity;

	HomeAdListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity, WallpaperListActivity.class));
	}
}
