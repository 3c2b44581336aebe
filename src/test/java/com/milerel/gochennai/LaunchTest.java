/*
 * Follows the real start-up chain: the launcher class comes from the manifest's launch intent, not
 * a fixed name, and each later screen is built from the intent the one before it started.
 * Animation frames are stepped by hand, so the test can check that no screen opens before its
 * animation ends and that each splash finishes itself once it hands over. The search screen at the
 * end is checked only through its List Buses button text.
 */
package com.milerel.gochennai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The app's start: the launcher from the manifest, both splash screens, then the search screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	/**
	 * Idles the main looper in 15 ms steps so frames run one at a time; a millis value that is not
	 * a multiple of 15 rounds up, so 1000 runs 67 steps, or 1005 ms.
	 */
	private static void runFrames(long millis) {
		for (long t = 0; t < millis; t += 15) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(15));
		}
	}

	@Test
	public void launcherRunsThroughBothSplashesToTheSearchScreen() throws Exception {
		// With the choreographer paused, frames advance only when runFrames idles the looper, so
		// the timing checks below hold to within 15 ms.
		ShadowChoreographer.setPaused(true);
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);

		// The first splash: the zoom (2000 ms) must end before GoSplashActivity opens
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// 1500 ms is still inside the zoom; the next 1005 ms take it past 2000 ms.
		runFrames(1500);
		assertNull(shadowOf(splash).getNextStartedActivity());
		runFrames(1000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GoSplashActivity.class.getName(), next.getComponent().getClassName());
		// The first splash marks its intent with the extra RSH set to splash.
		assertEquals("splash", next.getStringExtra("RSH"));
		assertTrue(splash.isFinishing());

		// The second splash: the footer fade (2500 ms) must end before the search screen opens
		Activity goSplash = Robolectric.buildActivity(GoSplashActivity.class, next).setup().get();
		// 2000 ms is still within the fade; the next 1005 ms pass 2500 ms.
		runFrames(2000);
		assertNull(shadowOf(goSplash).getNextStartedActivity());
		runFrames(1000);
		Intent search = shadowOf(goSplash).getNextStartedActivity();
		assertEquals(SearchBusActivity.class.getName(), search.getComponent().getClassName());
		assertTrue(goSplash.isFinishing());

		Activity searchScreen = Robolectric.buildActivity(SearchBusActivity.class, search).setup().get();
		assertEquals("List Buses", ((Button) searchScreen.findViewById(R.id.listbus_btn)).getText().toString());
	}
}
