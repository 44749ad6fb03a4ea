/*
 * Runs the app by hand under Robolectric against an in-process backend. It starts from the launch
 * intent, builds that activity and lets it run for a second. It then follows whatever activity the
 * screen started next, and repeats until a screen starts nothing more. It prints the last screen's
 * class and its visible texts. The backend is stopped in the finally block even if a screen
 * throws.
 */
package com.weltevik.finacetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.weltevik.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test suite): starts the backend stand-in, then
 * plays the Android system's part under Robolectric: launches the app at its launcher activity,
 * starts each activity the app asks for, and reports the screen the app stays on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

  @Test public void startTheApp() throws Exception {
    BackendServer backend = BackendServer.start();
    try {
      Application app = RuntimeEnvironment.getApplication();
      Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity screen = null;
      while (next != null) {
        // The next intent is passed on to the built activity, so its extras reach the screen as
        // they would from the system.
        screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
            .setup().get();
        settle();
        // Takes only the most recent started intent; any earlier intents started by the same
        // screen are not followed.
        next = shadowOf(screen).getNextStartedActivity();
      }
      System.out.println("screen: " + screen.getClass().getName());
      System.out.println("texts:  " + Screens.texts(screen.getWindow().getDecorView()));
    } finally {
      backend.stop();
    }
  }

  /** Lets the screen load for a second of frames. */
  private static void settle() {
    // Uses wall-clock time, not Robolectric's clock, so the loop really runs for about one second
    // while Screens.waitFor keeps the main looper moving.
    long end = System.currentTimeMillis() + 1000;
    Screens.waitFor(() -> System.currentTimeMillis() > end);
  }
}
