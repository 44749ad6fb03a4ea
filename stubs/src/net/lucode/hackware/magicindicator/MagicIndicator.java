/*
 * Stand-in for MagicIndicator (not served by any registry): a frame that shows one navigator
 * and tells it which page is selected.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
  private IPagerNavigator navigator;

  public MagicIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setNavigator(IPagerNavigator navigator) {
    this.navigator = navigator;
    removeAllViews();
    // The previous navigator gets no detach call, and a navigator that is not a View throws on
    // this cast; the library skips adding such a navigator.
    addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    navigator.onAttachToMagicIndicator();
  }

  public void onPageSelected(int position) {
    if (navigator != null) navigator.onPageSelected(position);
  }
}
