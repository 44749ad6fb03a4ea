/*
 * Stand-in for jaeger's StatusBarUtil (not served by any registry): colours the status bar
 * through the window, with the called members only.
 */
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

public class StatusBarUtil {

  public static final int DEFAULT_STATUS_BAR_ALPHA = 112;

  public static void setColor(Activity activity, int color) {
    setColor(activity, color, DEFAULT_STATUS_BAR_ALPHA);
  }

  /**
   * @param statusBarAlpha 0 shows the colour as it is, 255 makes it black
   */
  public static void setColor(Activity activity, int color, int statusBarAlpha) {
    // Each channel is cut down here, where the library adds 0.5 to round it, and no branch serves
    // Android below Lollipop.
    float keep = 1 - statusBarAlpha / 255f;
    setColorNoTranslucent(activity, Color.argb(255, (int) (Color.red(color) * keep),
        (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
  }

  public static void setColorNoTranslucent(Activity activity, int color) {
    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    activity.getWindow().setStatusBarColor(color);
  }
}
