/*
 * Connects RegisterActivity's toolbar, inputs and button to their views, and sends register-button
 * clicks to onClick. On unbind it clears the fields and detaches the listener.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * The button is kept separately so that unbind can remove its listener after the target's fields
   * are nulled.
   */
  private View registerView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mEt_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEt_account'", EditText.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEt_password'", EditText.class);
    // The button is looked up once and used both for the field and for the click listener. The
    // description names both uses, for the error raised when the id is missing.
    View view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtn_register' and method 'onClick'");
    target.mBtn_register = Utils.castView(view, R.id.btn_register, "field 'mBtn_register'", Button.class);
    registerView = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single call, so one tap sends one
    // register request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEt_account = null;
    target.mEt_password = null;
    target.mBtn_register = null;

    // Removing the listener stops a late click from calling onClick on an activity whose views are
    // already cleared.
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
