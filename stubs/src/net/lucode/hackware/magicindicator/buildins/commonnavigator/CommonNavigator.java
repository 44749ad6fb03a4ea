/*
 * Stand-in for MagicIndicator's CommonNavigator (not served by any registry): a row of titles
 * from the adapter, with the adapter's indicator under the selected one. In adjust mode the
 * titles share the width; otherwise each takes its own.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private final LinearLayout titleContainer;
  private CommonNavigatorAdapter adapter;
  private IPagerIndicator indicator;
  private boolean adjustMode;
  private int selected;

  public CommonNavigator(Context context) {
    super(context);
    titleContainer = new LinearLayout(context);
    titleContainer.setGravity(Gravity.CENTER);
    // The titles sit in a plain LinearLayout, so without adjust mode they cannot scroll when they
    // overflow; the library's navigator puts them in a HorizontalScrollView.
    addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    this.adapter = adapter;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public LinearLayout getTitleContainer() {
    return titleContainer;
  }

  @Override public void onAttachToMagicIndicator() {
    titleContainer.removeAllViews();
    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      LinearLayout.LayoutParams params = adjustMode
          ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
          : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
      titleContainer.addView((View) adapter.getTitleView(getContext(), i), params);
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator != null) addView((View) indicator);
    onPageSelected(selected);
  }

  @Override public void onPageSelected(int position) {
    selected = position;
    int count = titleContainer.getChildCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
      if (i == position) title.onSelected(i, count); else title.onDeselected(i, count);
    }
    // The indicator gets the selected title view itself, and only on selection; the library gives
    // indicators position data and moves them during scrolls.
    if (indicator != null && position < count) indicator.onPageSelected(titleContainer.getChildAt(position));
  }
}
