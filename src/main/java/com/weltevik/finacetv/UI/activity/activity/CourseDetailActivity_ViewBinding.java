/*
 * Binds CourseDetailActivity's five annotated fields to views found by id under a root view; the
 * one-argument constructor uses the window's decor view as that root. Each lookup is required, so
 * a missing view or one of the wrong type fails. unbind nulls those fields and may run only once.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.player.RecordVideoPlayer;
import com.weltevik.finacetv.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  private CourseDetailActivity target;

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
    this.target = target;

    target.mPlayer = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayer'", RecordVideoPlayer.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    target.mLL_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLL_pay'", LinearLayout.class);
    target.mTv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTv_price'", TextView.class);
    target.mBtn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'mBtn_buy'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its reference to the activity.
    this.target = null;

    target.mPlayer = null;
    target.mRv_list = null;
    target.mLL_pay = null;
    target.mTv_price = null;
    target.mBtn_buy = null;
  }
}
