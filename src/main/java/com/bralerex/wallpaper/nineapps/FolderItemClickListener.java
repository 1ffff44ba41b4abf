/*
 * Grid tap handler for FolderActivity. It plays the push animation on the tapped cell and opens
 * the zoom dialog, whose position indexes imagePaths directly.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

class FolderItemClickListener implements AdapterView.OnItemClickListener {
    final FolderActivity activity;

	FolderItemClickListener(FolderActivity activity) {
        this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		view.startAnimation(AnimationUtils.loadAnimation(activity,
				R.anim.viewpush));
		activity.showZoomDialog(position);
	}
}
