/*
 * Decodes a drawable looked up by name in the app's package, or takes the bitmap behind an
 * ImageView, and returns pixel (0, 0) as an ARGB int.
 */
package com.bralerex.wallpaper.nineapps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

/**
 * Each wallpaper drawable is one solid colour, so a pixel tells which one an image shows.
 */
final class Wallpapers {

	static int colourOf(String drawable, Bitmap.Config config) {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The config matters because RGB_565 drops colour bits, so expected and actual colours
		// must be decoded alike.
		options.inPreferredConfig = config;
		// An unknown name gives id 0 and nothing to decode, so the call fails.
		int id = resources.getIdentifier(drawable, "drawable", RuntimeEnvironment.getApplication().getPackageName());
		return BitmapFactory.decodeResource(resources, id, options).getPixel(0, 0);
	}

	static int colourOf(ImageView view) {
		// The cast throws ClassCastException for any drawable other than a BitmapDrawable, and a
		// view with no drawable throws NullPointerException.
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
	}
}
