/*
 * Adds nothing of its own: the manager and fragment list go straight to CoursePagerAdapter, which
 * does all the paging.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The main screen's pages.
 */
public class MainPagerAdapter extends CoursePagerAdapter {

  public MainPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
    super(manager, fragments);
  }
}
