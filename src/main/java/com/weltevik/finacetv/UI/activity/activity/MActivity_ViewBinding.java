/*
 * Binds the three views with ids ll, ckb and kk into MActivity's fields, searching the window's
 * decor view when no source is given. unbind nulls those fields again.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltevik.common.widget.keyborad.EmotionKeyboard;
import com.weltevik.finacetv.R;

public class MActivity_ViewBinding implements Unbinder {
  private MActivity target;

  @UiThread
  public MActivity_ViewBinding(MActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MActivity_ViewBinding(MActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.mEmotionKeyboard = Utils.findRequiredViewAsType(source, R.id.ckb, "field 'mEmotionKeyboard'", EmotionKeyboard.class);
    target.kk = Utils.findRequiredViewAsType(source, R.id.kk, "field 'kk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MActivity target = this.target;
    // A second unbind throws. The target is cleared first, so any later call hits this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.mEmotionKeyboard = null;
    target.kk = null;
  }
}
