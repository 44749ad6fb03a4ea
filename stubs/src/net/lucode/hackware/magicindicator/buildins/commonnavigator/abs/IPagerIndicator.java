/*
 * Stand-in for MagicIndicator's indicator interface (not served by any registry).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * This takes the title view; the library's indicator takes an int position plus position data.
 */
public interface IPagerIndicator {
  /** Moves the indicator under the selected title. */
  void onPageSelected(View selectedTitle);
}
