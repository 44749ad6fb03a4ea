/*
 * Stand-in for SwipeBackLayout's Utils (not served by any registry).
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;

public class Utils {

  /**
   * Lets the activity below show through while this one is dragged away.
   */
  public static void convertActivityToTranslucent(Activity activity) {
    // This calls the public setTranslucent, where the library calls the hidden
    // convertToTranslucent by reflection.
    activity.setTranslucent(true);
  }
}
