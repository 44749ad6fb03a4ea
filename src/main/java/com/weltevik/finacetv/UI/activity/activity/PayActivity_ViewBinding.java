/*
 * Looks up PayActivity's toolbar, list and two pay buttons under a root view, stores them in the
 * activity's fields and routes clicks on both buttons to onViewClicked. The two button views are
 * also kept here, so unbind can remove their listeners as well as clear the fields.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view2131755216;

  private View view2131755217;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    // Finding and casting are separate steps because the same view is needed for the field, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTv_wechatPay' and method 'onViewClicked'");
    target.mTv_wechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTv_wechatPay'", TextView.class);
    view2131755216 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTv_alipay' and method 'onViewClicked'");
    target.mTv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'mTv_alipay'", TextView.class);
    view2131755217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Calling unbind a second time throws instead of detaching again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRv_list = null;
    target.mTv_wechatPay = null;
    target.mTv_alipay = null;

    // Listeners are removed so the buttons no longer call into the activity after unbind.
    view2131755216.setOnClickListener(null);
    view2131755216 = null;
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
  }
}
