/*
 * Stand-in for SwipeBackLayout's SwipeBackActivityBase (not served by any registry).
 */
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
  SwipeBackLayout getSwipeBackLayout();

  void setSwipeBackEnabled(boolean enable);

  void scrollToFinishActivity();
}
