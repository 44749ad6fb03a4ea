/*
 * Finds the toolbar, refresh layout and RecyclerView of a SelectShareActivity by id and assigns
 * them to its fields; unbind nulls them and clears target, so a second unbind throws.
 */
package com.weltevik.finacetv.UI.activity.activity.wengu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

public class SelectShareActivity_ViewBinding implements Unbinder {
  private SelectShareActivity target;

  @UiThread
  public SelectShareActivity_ViewBinding(SelectShareActivity target) {
    // The decor view is the search root, so the content view must be set before this runs; a
    // missing or wrongly typed view makes the lookup throw with the field name in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShareActivity_ViewBinding(SelectShareActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRefreshLayout = null;
    target.mRv_list = null;
  }
}
