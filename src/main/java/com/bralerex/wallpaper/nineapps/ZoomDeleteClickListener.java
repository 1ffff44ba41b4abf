/*
 * Delete button in the zoom dialog. It deletes nothing itself; it opens FolderActivity's
 * confirmation dialog for the same position.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class ZoomDeleteClickListener implements View.OnClickListener {
    final FolderActivity activity;
	private final int position;

	ZoomDeleteClickListener(FolderActivity activity, int position) {
        this.activity = activity;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		activity.showConfirmDialog(position);
	}
}
