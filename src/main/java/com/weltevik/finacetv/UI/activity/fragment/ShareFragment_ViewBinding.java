/*
 * Binds the three share text views of a ShareFragment by id and sends clicks on each of them to
 * the fragment's single onClick, which tells them apart by the View passed in. The constructor
 * fills the fragment's fields and keeps its own reference to each clicked view. unbind must then
 * run once to null the fields and remove the listeners; a second call throws.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * The binding keeps its own references to the clicked views so unbind can still remove their
   * listeners after it has cleared the fragment's fields.
   */
  private View qqView;
  private View qzoneView;
  private View wechatView;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the inflated layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'mTv_qq' and method 'onClick'");
    target.mTv_qq = Utils.castView(view, R.id.tv_qq, "field 'mTv_qq'", TextView.class);
    qqView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qzone, "field 'mTv_qzone' and method 'onClick'");
    target.mTv_qzone = Utils.castView(view, R.id.tv_qzone, "field 'mTv_qzone'", TextView.class);
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'mTv_wechat' and method 'onClick'");
    target.mTv_wechat = Utils.castView(view, R.id.tv_wechat, "field 'mTv_wechat'", TextView.class);
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_qq = null;
    target.mTv_qzone = null;
    target.mTv_wechat = null;

    qqView.setOnClickListener(null);
    qqView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
  }
}
