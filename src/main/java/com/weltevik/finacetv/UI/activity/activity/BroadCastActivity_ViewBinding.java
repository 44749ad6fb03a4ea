/*
 * Connects BroadCastActivity's four annotated fields to views found by id under a source view,
 * defaulting to the window's decor view. It clears them again on unbind.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.player.LivePlayer;
import com.weltevik.common.widget.keyborad.EmotionKeyboard;
import com.weltevik.finacetv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BroadCastActivity_ViewBinding implements Unbinder {
  private BroadCastActivity target;

  @UiThread
  public BroadCastActivity_ViewBinding(BroadCastActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BroadCastActivity_ViewBinding(BroadCastActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at once.
    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", LivePlayer.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'mKeyboard'", EmotionKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BroadCastActivity target = this.target;
    // unbind works once per binding. A second call throws, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlayer = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mKeyboard = null;
  }
}
