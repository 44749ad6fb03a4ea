/*
 * Binds MyFragment's list, login text, avatar, name and uid views from the inflated layout by id,
 * and forwards debounced taps on the login text to the fragment's onClick(View). Only the login
 * view has a listener, so it alone is kept for unbind. unbind nulls every bound field and throws
 * if the bindings were already cleared.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View viewLogin;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type.
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTv_login' and method 'onClick'");
    target.mTv_login = Utils.castView(view, R.id.tv_login, "field 'mTv_login'", TextView.class);
    // Kept only so that unbind can detach its click listener.
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mTv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTv_name'", TextView.class);
    target.mTv_uid = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTv_uid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.mRv_list = null;
    target.mTv_login = null;
    target.mAvatar = null;
    target.mTv_name = null;
    target.mTv_uid = null;

    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
