/*
 * Connects a GiftFragment to its inflated layout: the constructor looks up each required view by
 * id, stores it into the fragment's fields, and attaches debounced click listeners that all
 * forward to the fragment's single onClick(View). The four clickable views are also kept here so
 * that unbind can detach their listeners later. Bindings are made once in the constructor and
 * cleared once in unbind; a second unbind throws.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.finacetv.R;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  private View viewGive;

  private View viewConfirm;

  private View viewRecharge;

  private View viewClose;

  @UiThread
  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted description names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_give, "field 'mTv_giveName' and method 'onClick'");
    target.mTv_giveName = Utils.castView(view, R.id.tv_give, "field 'mTv_giveName'", TextView.class);
    // Kept so that unbind can remove its listener; this one view is both a bound field and a click
    // source.
    viewGive = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRv_list'", RecyclerView.class);
    target.mRv_giftNum = Utils.findRequiredViewAsType(source, R.id.rv_action_list, "field 'mRv_giftNum'", RecyclerView.class);
    target.mTv_uMoney = Utils.findRequiredViewAsType(source, R.id.tv_uMoney, "field 'mTv_uMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtn_confirm' and method 'onClick'");
    target.mBtn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtn_confirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Recharge and close have no fields, only listeners, so onClick must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClick'");
    viewClose = view;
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
    GiftFragment target = this.target;
    // Guards against a second unbind; target is cleared right after, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_giveName = null;
    target.mRv_list = null;
    target.mRv_giftNum = null;
    target.mTv_uMoney = null;
    target.mBtn_confirm = null;

    // Listeners are removed as well as references dropped, so the views no longer hold the
    // fragment through the anonymous listener classes.
    viewGive.setOnClickListener(null);
    viewGive = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
