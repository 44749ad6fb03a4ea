/*
 * ORs the light-status-bar flag into the decor view's current flags, so the other flags are kept.
 * Below API 23 (M) that flag does not exist, so the call does nothing there.
 */
package com.weltevik.finacetv.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarHelper {

  /**
   * Dark status bar icons, for a light status bar colour.
   */
  public static void setLightMode(Activity activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      View decor = activity.getWindow().getDecorView();
      decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }
}
