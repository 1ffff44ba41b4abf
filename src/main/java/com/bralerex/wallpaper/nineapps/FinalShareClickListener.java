/*
 * Share button for FinalActivity; a click hands off to shareImage, which picks its share path by
 * API level.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class FinalShareClickListener implements View.OnClickListener {
    final FinalActivity activity;

	FinalShareClickListener(FinalActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.shareImage();
	}
}
