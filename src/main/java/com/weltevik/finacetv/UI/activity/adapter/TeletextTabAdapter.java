/*
 * Supplies the indicator's navigator with one ColorTransitionPagerTitleView per TabInfo and a line
 * indicator in the theme colour, and links each title to the ViewPager. The tab list is kept by
 * reference, not copied, so getCount and getTitleView report whatever the list holds when the
 * navigator asks.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.entity.TabInfo;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/**
 * A room's tab titles; tapping one shows its page.
 */
public class TeletextTabAdapter extends CommonNavigatorAdapter {
  private final Context context;
  private final List<TabInfo> tabs;
  private final ViewPager viewPager;

  public TeletextTabAdapter(Context context, List<TabInfo> tabs, ViewPager viewPager) {
    this.context = context;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override public int getCount() {
    return tabs.size();
  }

  @Override public IPagerTitleView getTitleView(Context context, final int index) {
    TabInfo tab = tabs.get(index);
    ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
    // A positive count is added in parentheses. For example, title Notes with count 5 shows
    // "Notes(5)", while a count of zero or less shows the bare title.
    title.setText(tab.getCount() > 0 ? tab.getTitle() + "(" + tab.getCount() + ")" : tab.getTitle());
    title.setNormalColor(Color.parseColor("#666666"));
    // The selected colour is resolved through the constructor's context, while the view itself is
    // built with the context the navigator passes in.
    title.setSelectedColor(this.context.getResources().getColor(R.color.colorSubject));
    title.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A tab's index is used as the page index, so tabs and pages must be in the same order.
        viewPager.setCurrentItem(index);
      }
    });
    return title;
  }

  @Override public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setColors(this.context.getResources().getColor(R.color.colorSubject));
    return indicator;
  }
}
