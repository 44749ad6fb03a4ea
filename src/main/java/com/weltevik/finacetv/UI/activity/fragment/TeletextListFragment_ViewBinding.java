/*
 * Assigns a TeletextListFragment's list and refresh layout from the inflated view by id and type.
 * It fails with the quoted field name if either is missing. unbind nulls both fields and throws if
 * run a second time.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

public class TeletextListFragment_ViewBinding implements Unbinder {
  private TeletextListFragment target;

  @UiThread
  public TeletextListFragment_ViewBinding(TeletextListFragment target, View source) {
    this.target = target;

    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeletextListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRv_list = null;
    target.mRefreshLayout = null;
  }
}
