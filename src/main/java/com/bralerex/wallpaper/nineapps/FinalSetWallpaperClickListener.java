/*
 * Set-wallpaper button; it passes the preview decoded in FinalActivity.onCreate to setWallpaper,
 * which scales it to the screen size.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class FinalSetWallpaperClickListener implements View.OnClickListener {
    final FinalActivity activity;

	FinalSetWallpaperClickListener(FinalActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setWallpaper(activity.previewBitmap);
	}
}
