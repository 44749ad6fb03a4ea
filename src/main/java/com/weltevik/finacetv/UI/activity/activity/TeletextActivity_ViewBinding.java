/*
 * Fills TeletextActivity's annotated view fields from its layout and routes taps on the attention
 * label to the activity's onClick. unbind undoes all of this. Each lookup throws if the id is
 * missing or the view has another type. The one-argument constructor searches the window's decor
 * view, so it must run after the content view is set.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TeletextActivity_ViewBinding implements Unbinder {
  private TeletextActivity target;

  /**
   * Keeps the attention view so unbind can detach its click listener after the activity's field is
   * cleared.
   */
  private View view2131755241;

  @UiThread
  public TeletextActivity_ViewBinding(TeletextActivity target) {
    // Uses the decor view as the lookup root, so it covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeletextActivity_ViewBinding(final TeletextActivity target, View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mLayout'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIv_avatar'", CircleImageView.class);
    target.mTv_roomName = Utils.findRequiredViewAsType(source, R.id.tv_roomName, "field 'mTv_roomName'", TextView.class);
    target.mTv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTv_desc'", TextView.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'mTv_attention' and method 'onClick'");
    target.mTv_attention = Utils.castView(view, R.id.tv_attention, "field 'mTv_attention'", TextView.class);
    view2131755241 = view;
    // DebouncingOnClickListener ignores a click that arrives right after a previous one. It passes
    // the clicked view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can run once only; a second call throws. Clearing the fields and the listener leaves neither
   * the activity nor the views holding the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeletextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mToolbar = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mIv_avatar = null;
    target.mTv_roomName = null;
    target.mTv_desc = null;
    target.mTv_attention = null;

    view2131755241.setOnClickListener(null);
    view2131755241 = null;
  }
}
