/*
 * Looks up ReChargeRecordActivity's toolbar, list and refresh layout under a root view and assigns
 * them to its fields; unbind nulls those fields again.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

public class ReChargeRecordActivity_ViewBinding implements Unbinder {
  private ReChargeRecordActivity target;

  @UiThread
  public ReChargeRecordActivity_ViewBinding(ReChargeRecordActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReChargeRecordActivity_ViewBinding(ReChargeRecordActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    // Each lookup throws when its id is missing or the view is not of the expected type, so a
    // layout without one of these views fails here.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReChargeRecordActivity target = this.target;
    // Throws on a second call, so the bindings are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_list = null;
    target.mRefreshLayout = null;
  }
}
