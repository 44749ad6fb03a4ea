package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

/**
 * Binds CoursePayActivity's fields under a root view and makes the two payment views call
 * target.onClick. The listeners are DebouncingOnClickListener instances, which let a click through
 * only when none has just been handled, so a quick double tap does not send two pay requests. The
 * two clickable views are kept in fields so unbind can remove their listeners. After that, no
 * listener holds the activity, and a second unbind throws.
 */
public class CoursePayActivity_ViewBinding implements Unbinder {
  private CoursePayActivity target;

  /**
   * Held only so unbind can clear its listener.
   */
  private View viewWechatPay;

  private View viewAlipay;

  @UiThread
  public CoursePayActivity_ViewBinding(CoursePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePayActivity_ViewBinding(final CoursePayActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mTv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv_title'", TextView.class);
    target.mTv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTv_price'", TextView.class);
    // Fetched as a plain View first, then cast, because the same view is both a bound field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'mTv_alipay' and method 'onClick'");
    target.mTv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'mTv_alipay'", TextView.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_pay, "field 'mTv_wechatPay' and method 'onClick'");
    target.mTv_wechatPay = Utils.castView(view, R.id.tv_wechat_pay, "field 'mTv_wechatPay'", TextView.class);
    viewWechatPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTv_title = null;
    target.mTv_price = null;
    target.mTv_alipay = null;
    target.mTv_wechatPay = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechatPay.setOnClickListener(null);
    viewWechatPay = null;
  }
}
