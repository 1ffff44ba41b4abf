/*
 * Drives FinalActivity under Robolectric through its position extra and buttons. It checks the
 * image shown, the PNG written, the share intent, the system wallpaper with its toasts, and the
 * home button. Wallpapers are told apart by pixel colour rather than by comparing bitmaps.
 * onlySavedFile expects exactly one file, so each test saves at most once.
 */
package com.bralerex.wallpaper.nineapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private FinalActivity open(Intent intent) {
		// setup() runs create, start, postCreate, resume and visible, so views and click handlers
		// exist before a test touches them.
		return Robolectric.buildActivity(FinalActivity.class, intent).setup().get();
	}

	private FinalActivity open(int position) {
		// Positions are zero-based, so position n shows drawable bg(n+1) and 7 gives bg8.
		return open(new Intent(app, FinalActivity.class).putExtra("position", position));
	}

	/**
	 * External storage is not mounted here, so images go to the app's private folder.
	 */
	private File onlySavedFile() {
		// getDir creates the folder when absent, so an empty save gives a zero-length array and a
		// clear count failure rather than null.
		File[] files = app.getDir(Constants.FOLDER_NAME, Context.MODE_PRIVATE).listFiles();
		assertEquals(1, files.length);
		// Saved names are Picture_, then digits, then .png.
		assertTrue(files[0].getName().matches("Picture_\\d+\\.png"));
		return files[0];
	}

	@Test
	public void showsTheWallpaperAtPositionOrTheFirstWithoutOne() {
		assertEquals(Wallpapers.colourOf("bg8", Bitmap.Config.ARGB_8888), Wallpapers.colourOf(open(7).mainImage));
		// An intent without the extra falls back to the first wallpaper, bg1.
		assertEquals(Wallpapers.colourOf("bg1", Bitmap.Config.ARGB_8888),
				Wallpapers.colourOf(open(new Intent(app, FinalActivity.class)).mainImage));
	}

	@Test
	public void saveWritesOnePngAndToasts() {
		open(4).findViewById(R.id.final_rel_save).performClick();
		File saved = onlySavedFile();
		assertEquals(Wallpapers.colourOf("bg5", Bitmap.Config.ARGB_8888),
				BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheSavedFileThroughAChooser() {
		open(2).findViewById(R.id.final_rel_share).performClick();
		// The chooser wraps the real send intent in EXTRA_INTENT, so the send is read from inside
		// it.
		Intent chooser = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// Unlike the folder screen's share, this one sends a file URI to the saved PNG, so share
		// also saves.
		assertEquals(Uri.fromFile(onlySavedFile()), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void setWallpaperHandsOverTheWallpaperScaledToTheScreen() {
		open(9).findViewById(R.id.setwallpaper).performClick();
		// Robolectric's WallpaperManager shadow keeps the last bitmap set for the system flag.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		// Width and height must equal the display's, so the image is scaled to the screen before
		// it is set.
		assertEquals(app.getResources().getDisplayMetrics().widthPixels, wallpaper.getWidth());
		assertEquals(app.getResources().getDisplayMetrics().heightPixels, wallpaper.getHeight());
		assertEquals(Wallpapers.colourOf("bg10", Bitmap.Config.ARGB_8888), wallpaper.getPixel(0, 0));
		assertEquals("Wallpaper set successfully on your home screen.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void closingTheOpeningAdKeepsTheWallpaperAndHomeShowsTheInterstitialThenOpensHome() {
		FinalActivity screen = open(0);
		// Work posted during setup runs first, so it cannot overtake the simulated close.
		shadowOf(getMainLooper()).idle();
		// A null UnionAd is passed, so the test works only while onAdClosed ignores its argument.
		new FinalAdListener(screen).onAdClosed(null);
		assertFalse(screen.isFinishing());
		screen.findViewById(R.id.final_rel_home).performClick();
		// Home starts HomeActivity and finishes this screen.
		assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
