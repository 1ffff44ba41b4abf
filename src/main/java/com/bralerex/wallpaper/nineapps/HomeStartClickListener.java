/*
 * Forwards a click to HomeActivity.openWallpapers, which opens the list at once or after the
 * interstitial closes.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class HomeStartClickListener implements View.OnClickListener {
	final HomeActivity activity;

	HomeStartClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openWallpapers();
	}
}
