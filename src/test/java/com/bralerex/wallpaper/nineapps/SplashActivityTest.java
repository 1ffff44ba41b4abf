/*
 * Launches the splash through the package's launch intent and checks the three ways it reaches
 * home: the ad shows and closes, the load fails, or the timeout fires. Each path must start
 * HomeActivity and finish the splash. The first test also checks that nothing more opens once the
 * timeout has passed.
 */
package com.bralerex.wallpaper.nineapps;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Only created: the ad load, posted to the main looper, has not finished yet.
	 */
	private SplashActivity launch() {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return (SplashActivity) Robolectric.buildActivity(SplashActivity.class, launcher).create().get();
	}

	private void assertHomeOpened(SplashActivity splash) {
		assertEquals(HomeActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void launchReachesHomeThroughTheInterstitialAndTheTimeoutThenDoesNothing() {
		SplashActivity splash = launch();
		assertNull(shadowOf(app).getNextStartedActivity());
		// Idling lets the posted load finish, and home must then open with no further step.
		shadowOf(getMainLooper()).idle();
		assertHomeOpened(splash);
		// Running past the timeout checks the runnable does nothing once interstitialReady was
		// cleared.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void failedLoadOpensHome() {
		SplashActivity splash = launch();
		splash.interstitialAd.setAdUnitId("");
		// Home must open from the failure callback, before any timeout time elapses.
		shadowOf(getMainLooper()).idle();
		assertHomeOpened(splash);
	}

	@Test
	public void timeoutOpensHomeWhenNoAdHasShown() {
		SplashActivity splash = launch();
		// An empty listener swallows every ad callback, so only the timeout can open home.
		splash.interstitialAd.setAdListener(new AdListener() {
		});
		// Nothing opens at 14 seconds, and one more second does, so the timeout lies between 14
		// and 15 seconds after creation.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(14));
		assertNull(shadowOf(app).getNextStartedActivity());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertHomeOpened(splash);
	}
}
