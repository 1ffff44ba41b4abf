/*
 * Records the tapped position on WallpaperListActivity before calling onWallpaperClicked. The list
 * test shows the started FinalActivity gets exactly this position.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;
import android.widget.AdapterView;

class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
	final WallpaperListActivity activity;

	WallpaperItemClickListener(WallpaperListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.selectedPosition = position;
		activity.onWallpaperClicked();
	}
}
