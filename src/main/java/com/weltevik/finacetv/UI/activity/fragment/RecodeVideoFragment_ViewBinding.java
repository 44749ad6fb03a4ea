/*
 * Binds RecodeVideoFragment's four @BindView fields to views found in its inflated layout, and
 * sets those fields back to null on unbind.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

public class RecodeVideoFragment_ViewBinding implements Unbinder {
  private RecodeVideoFragment target;

  @UiThread
  public RecodeVideoFragment_ViewBinding(RecodeVideoFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has the wrong
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mFl_video = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'mFl_video'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecodeVideoFragment target = this.target;
    // Unbinding works once. The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_list = null;
    target.mRefreshLayout = null;
    target.mFl_video = null;
  }
}
