/*
 * Fragment pager over a fixed list, where page i is list element i.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, in the list's order.
 */
public class CoursePagerAdapter extends FragmentPagerAdapter {
  private final List<Fragment> fragments;

  public CoursePagerAdapter(FragmentManager manager, List<Fragment> fragments) {
    super(manager);
    // The caller's list is kept by reference, so getCount follows its current size.
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }
}
