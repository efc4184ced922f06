/*
 * Drives the app from its launcher activity in Robolectric. Each next screen is taken from the
 * application's record of started intents and built with that intent. Every screen's shown texts
 * are printed. The main looper runs between steps so delayed work and backend replies land before
 * the next screen is read.
 */
package com.jalsatix.client;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalsatix.mall.mallactivity.LogoActivity_;
import com.jalsatix.webapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The start (README): runs the launcher with the backend stand-in, follows it through the guide to
 * the hub it opens and prints what each screen shows. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		BackendServer server = TestBackend.start();
		try {
			Activity screen = Robolectric.buildActivity(LogoActivity_.class).setup().get();
			show(screen);
			// Runs the main looper for 2.5 s so the launcher's pending work and replies complete
			// and it starts its next screen.
			TestBackend.settle(2500);
			screen = next(screen);
			show(screen);
			// The guide step runs only when that screen has the go button.
			if (screen.findViewById(R.id.btn_guide_go) != null) {
				screen.findViewById(R.id.btn_guide_go).performClick();
				screen = next(screen);
				TestBackend.settle(3000);
				show(screen);
			}
		} finally {
			server.stop();
		}
	}

	private static Activity next(Activity from) {
		// Takes and removes the oldest started intent; none means the screen opened nothing.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null)
			throw new AssertionError(from.getClass().getSimpleName() + " opened no screen");
		try {
			// Loads the class named in the intent's component and builds it with the intent, so
			// its extras reach the new screen.
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void show(Activity screen) {
		System.out.println("== " + screen.getClass().getName());
		for (String text : TestBackend.shownTexts(screen.getWindow().getDecorView()))
			System.out.println("   " + text);
	}
}
