/*
 * Stand-in for SwipeBackLayout's SwipeBackActivityHelper (not served by any registry): puts a
 * SwipeBackLayout between the window's decor view and the activity's content.
 */
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivityHelper {
  private final Activity activity;
  private SwipeBackLayout swipeBackLayout;

  public SwipeBackActivityHelper(Activity activity) {
    this.activity = activity;
  }

  public void onActivityCreate() {
    activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // No swipe listener is registered, so an edge drag does not make the activity translucent as
    // the library's helper does.
    swipeBackLayout = new SwipeBackLayout(activity);
  }

  public void onPostCreate() {
    swipeBackLayout.attachToActivity(activity);
  }

  public SwipeBackLayout getSwipeBackLayout() {
    return swipeBackLayout;
  }
}
