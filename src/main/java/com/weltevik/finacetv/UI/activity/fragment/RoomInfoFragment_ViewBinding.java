/*
 * Binds RoomInfoFragment's text view to its layout and sets it back to null on unbind.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;

public class RoomInfoFragment_ViewBinding implements Unbinder {
  private RoomInfoFragment target;

  @UiThread
  public RoomInfoFragment_ViewBinding(RoomInfoFragment target, View source) {
    this.target = target;

    target.mTv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding works once. The first call clears target, so a second call throws.
    this.target = null;

    target.mTv_info = null;
  }
}
