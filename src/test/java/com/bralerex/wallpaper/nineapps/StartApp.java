/*
 * Activities are never finished or destroyed by the loop, so every visited screen stays alive
 * until the test ends. A screen that kept starting another on its own would keep the loop running.
 */
package com.bralerex.wallpaper.nineapps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, with Robolectric as the phone: launches the manifest's launcher activity, runs
 * the main looper, launches each activity that the running one starts and prints each screen's
 * name. Run by README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (intent != null) {
			// Class.forName throws if the component class is missing, and asSubclass throws
			// ClassCastException if it is not an Activity.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			Robolectric.buildActivity(screen, intent).setup();
			System.out.println(screen.getSimpleName());
			// idle runs only tasks due now and does not advance the clock, so delayed posts such
			// as the splash timeout stay queued.
			shadowOf(Looper.getMainLooper()).idle();
			// getNextStartedActivity removes the intent it returns, so each start is followed
			// once, and null ends the loop.
			intent = shadowOf(app).getNextStartedActivity();
		}
	}
}
