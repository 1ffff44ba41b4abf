/*
 * Shares the bitmap fixed when this listener is built. It wraps a send intent in a chooser, and
 * the stream URI comes from FolderActivity.insertImageUri.
 */
package com.bralerex.wallpaper.nineapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

class FolderShareClickListener implements View.OnClickListener {
	final FolderActivity activity;
	private final Bitmap bitmap;

	FolderShareClickListener(FolderActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void onClick(View v) {
		// Shares the zoomed bitmap through a media store URI.
		Intent share = new Intent(Intent.ACTION_SEND);
		// The image wildcard lets any app that accepts images appear in the chooser.
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, activity.insertImageUri(activity.getApplicationContext(), bitmap));
		// createChooser makes Android ask every time instead of using a default app.
		activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
