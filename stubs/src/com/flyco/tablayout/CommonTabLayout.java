/*
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served by any registry): a row of tabs,
 * each an icon over its title; the selected tab shows its selected icon and the accent colour.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
  private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
  private OnTabSelectListener listener;
  private int current;

  public CommonTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
    // An empty or null list is taken here, where the library throws IllegalStateException for it.
    tabs = tabEntities;
    removeAllViews();
    for (int i = 0; i < tabs.size(); i++) {
      final int position = i;
      TextView tab = new TextView(getContext());
      tab.setGravity(Gravity.CENTER);
      tab.setText(tabs.get(i).getTabTitle());
      tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
      tab.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          // With no listener a tap does nothing here, while the library still moves the selection
          // and only skips the callback.
          if (listener == null) return;
          if (position == current) {
            listener.onTabReselect(position);
          } else {
            setCurrentTab(position);
            listener.onTabSelect(position);
          }
        }
      });
      addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
    setCurrentTab(current);
  }

  public void setOnTabSelectListener(OnTabSelectListener listener) {
    this.listener = listener;
  }

  public void setCurrentTab(int position) {
    current = position;
    for (int i = 0; i < getChildCount(); i++) {
      TextView tab = (TextView) getChildAt(i);
      boolean selected = i == position;
      CustomTabEntity entity = tabs.get(i);
      tab.setCompoundDrawablesWithIntrinsicBounds(0,
          selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
      tab.setTextColor(selected ? Color.parseColor("#D6373B") : Color.GRAY);
    }
  }
}
