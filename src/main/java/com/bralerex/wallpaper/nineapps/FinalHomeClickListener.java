/*
 * Home button for FinalActivity; a click goes through showInterstitial, which shows the ad or goes
 * home.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class FinalHomeClickListener implements View.OnClickListener {
    final FinalActivity activity;

	FinalHomeClickListener(FinalActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showInterstitial();
	}
}
