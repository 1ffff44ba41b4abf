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
		// Saves the preview decoded in onCreate. The toast appears even if saveImage only printed
		// an error.
		activity.selectedBitmap = activity.previewBitmap;
		activity.saveImage(activity.imageDir.toString(), 50, activity.selectedBitmap);
		Toast.makeText(activity.getApplicationContext(), "Image saved", Toast.LENGTH_SHORT).show();
	}
}
