/*
 * Handles the cancel button of the delete confirmation by dismissing confirmDialog, which is
 * static and so shared by every FolderActivity.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;

class ConfirmCancelClickListener implements View.OnClickListener {
	final FolderActivity activity;

	ConfirmCancelClickListener(FolderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The file stays; only the confirmation closes.
		FolderActivity.confirmDialog.dismiss();
	}
}
