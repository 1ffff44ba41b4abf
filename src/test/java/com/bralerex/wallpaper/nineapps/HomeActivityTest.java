/*
 * Checks where each home button leads, with and without a loaded interstitial. The screen is only
 * created, so its ad loads only when a test runs the main looper first. assertOpened needs exactly
 * one started activity, so opening the list both directly and from the ad close would fail.
 */
package com.bralerex.wallpaper.nineapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Only created: its interstitial, posted to the main looper, is still loading.
	 */
	private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();

	private void assertOpened(Class<?> screen) {
		assertEquals(screen.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// A second start would mean the screen opened twice.
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void startOpensTheListWhenTheLoadedInterstitialCloses() {
		// Idling lets the interstitial load, so start shows it and the list opens from its close.
		shadowOf(getMainLooper()).idle();
		home.findViewById(R.id.btstart).performClick();
		assertOpened(WallpaperListActivity.class);
	}

	@Test
	public void startOpensTheListAtOnceWithNoInterstitialLoaded() {
		// Without idling no ad has loaded, so start must open the list itself.
		home.findViewById(R.id.btstart).performClick();
		assertOpened(WallpaperListActivity.class);
	}

	@Test
	public void folderOpensTheFolder() {
		home.findViewById(R.id.btfolder).performClick();
		assertOpened(FolderActivity.class);
	}
}
