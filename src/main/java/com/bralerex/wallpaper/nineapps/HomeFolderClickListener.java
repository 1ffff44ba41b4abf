/*
 * Forwards a click to HomeActivity.openFolder, which the home test shows starts FolderActivity.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class HomeFolderClickListener implements View.OnClickListener {
	final HomeActivity activity;

	HomeFolderClickListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFolder();
	}
}
