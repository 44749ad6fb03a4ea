/*
 * Binds the login screen's toolbar, two input fields and four clickable views into the activity,
 * and sends every click to its single onClick(View). Each clickable view is also held in its own
 * field, so unbind can remove the listeners after nulling the activity's fields. A second unbind
 * throws.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLogin;

  private View viewIbWeChat;

  private View viewIbQq;

  private View viewTvRegister;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The same local is reused for each of the four clickable views.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mEt_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEt_account'", EditText.class);
    target.mEt_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEt_password'", EditText.class);
    // Lookup and type check are separate steps, so the same View both fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtn_login' and method 'onClick'");
    target.mBtn_login = Utils.castView(view, R.id.btn_login, "field 'mBtn_login'", Button.class);
    viewBtnLogin = view;
    // The clicked view is passed on so that onClick can pick the action by its id. Debouncing
    // stops a quick double tap from sending two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as the login button: field, kept reference and a debounced listener that
    // forwards to onClick.
    view = Utils.findRequiredView(source, R.id.ib_weChat, "field 'mIv_WeChat' and method 'onClick'");
    target.mIv_WeChat = Utils.castView(view, R.id.ib_weChat, "field 'mIv_WeChat'", ImageView.class);
    viewIbWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern, for the second third-party button.
    view = Utils.findRequiredView(source, R.id.ib_qq, "field 'mIv_qq' and method 'onClick'");
    target.mIv_qq = Utils.castView(view, R.id.ib_qq, "field 'mIv_qq'", ImageView.class);
    viewIbQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern, for the register link.
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTv_register' and method 'onClick'");
    target.mTv_register = Utils.castView(view, R.id.tv_register, "field 'mTv_register'", TextView.class);
    viewTvRegister = view;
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
    LoginActivity target = this.target;
    // Guards against a second unbind. The target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEt_account = null;
    target.mEt_password = null;
    target.mBtn_login = null;
    target.mIv_WeChat = null;
    target.mIv_qq = null;
    target.mTv_register = null;

    // Each listener holds the activity through target, so removing it lets the activity be
    // collected.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIbWeChat.setOnClickListener(null);
    viewIbWeChat = null;
    viewIbQq.setOnClickListener(null);
    viewIbQq = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
