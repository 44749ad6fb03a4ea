/*
 * Connects SelectAvatarActivity's toolbar and avatar list to their views by id, and clears both on
 * unbind.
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

public class SelectAvatarActivity_ViewBinding implements Unbinder {
  private SelectAvatarActivity target;

  @UiThread
  public SelectAvatarActivity_ViewBinding(SelectAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAvatarActivity_ViewBinding(SelectAvatarActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAvatarActivity target = this.target;
    // Guards against a second unbind: after the first call the target is null, so the next call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_list = null;
  }
}
