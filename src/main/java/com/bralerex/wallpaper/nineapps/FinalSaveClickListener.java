/*
 * Save button for FinalActivity. It writes the preview into imageDir through saveImage, which
 * names each file by the current time, so repeated clicks add new PNGs.
 */
package com.bralerex.wallpaper.nineapps;

import android.view.View;
import android.widget.Toast;

class FinalSaveClickListener implements View.OnClickListener {
	final FinalActivity activity;

	FinalSaveClickListener(FinalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Saves the preview decoded in onCreate; the toast tells whether saveImage succeeded.
		activity.selectedBitmap = activity.previewBitmap;
		boolean saved = activity.saveImage(activity.imageDir.toString(), 50, activity.selectedBitmap);
		Toast.makeText(activity.getApplicationContext(), saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
	}
}
