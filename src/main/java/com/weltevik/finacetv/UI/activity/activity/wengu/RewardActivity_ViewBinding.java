/*
 * Binds the views of a RewardActivity by id into its fields and routes clicks on the confirm view
 * to onViewClicked, then undoes both in unbind. The confirm view is kept in confirmView because it
 * is needed again to detach the listener after target has been released.
 */
package com.weltevik.finacetv.UI.activity.activity.wengu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.common.widget.RulerView;
import com.weltevik.finacetv.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View confirmView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mTv_teacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'mTv_teacherName'", TextView.class);
    target.mTv_teacherDesc = Utils.findRequiredViewAsType(source, R.id.tv_teacherDesc, "field 'mTv_teacherDesc'", TextView.class);
    target.mTv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTv_money'", TextView.class);
    target.mRulerView = Utils.findRequiredViewAsType(source, R.id.rulerView, "field 'mRulerView'", RulerView.class);
    View view;
    // The confirm view is looked up once and then cast, so one lookup serves both the field and
    // the click listener, and the description names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTv_confirm' and method 'onViewClicked'");
    target.mTv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'mTv_confirm'", TextView.class);
    confirmView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it after the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAvatar = null;
    target.mTv_teacherName = null;
    target.mTv_teacherDesc = null;
    target.mTv_money = null;
    target.mRulerView = null;
    target.mTv_confirm = null;

    // Removing the listener stops a later click from calling into an activity whose bound fields
    // are already null.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
