/*
 * Connects PrivateChatFragment's select button and message list to the inflated layout, and routes
 * debounced taps on the button to the fragment's no-argument onClick; unbind clears the fields and
 * the listener and throws if called twice.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;

public class PrivateChatFragment_ViewBinding implements Unbinder {
  private PrivateChatFragment target;

  private View viewSelect;

  @UiThread
  public PrivateChatFragment_ViewBinding(final PrivateChatFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without btn_select makes this throw, with the quoted text naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'mBtn_select' and method 'onClick'");
    target.mBtn_select = Utils.castView(view, R.id.btn_select, "field 'mBtn_select'", TextView.class);
    // Kept so that unbind can detach its click listener.
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn_select = null;
    target.mRv_list = null;

    // Detaching the listener drops the anonymous class's reference to the fragment.
    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
