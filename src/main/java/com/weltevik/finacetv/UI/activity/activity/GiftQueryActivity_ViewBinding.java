/*
 * Binds GiftQueryActivity's toolbar, tab indicator and ViewPager to views found by id under a root
 * view; the one-argument constructor uses the window's decor view as that root. Each view is
 * required, so a missing id or wrong type fails. unbind nulls the fields and throws if called
 * again.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GiftQueryActivity_ViewBinding implements Unbinder {
  private GiftQueryActivity target;

  @UiThread
  public GiftQueryActivity_ViewBinding(GiftQueryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftQueryActivity_ViewBinding(GiftQueryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftQueryActivity target = this.target;
    // The target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
