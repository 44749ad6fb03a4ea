/*
 * Drives LoginActivity and RegisterActivity through their fields and buttons against the backend,
 * checking toasts, whether the screen finishes and what lands in shared preferences. The login
 * helper builds a fresh activity, fills both fields and taps login. It leaves the caller to wait
 * for the outcome, because the backend's answer arrives off the main thread.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.LoginActivity;
import com.weltevik.finacetv.UI.activity.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends BackendTest {

  private LoginActivity login(String account, String password) {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_account)).setText(account);
    ((EditText) activity.findViewById(R.id.et_password)).setText(password);
    Screens.click(activity.findViewById(R.id.btn_login));
    return activity;
  }

  @Test public void seededAccountLogsInAndStoresTheSession() {
    LoginActivity activity = login("zhangsan", "123456");
    waitForToast("登录成功！");
    assertTrue((Boolean) SpUtils.get(app, "is_login", false));
    // The length is checked rather than the value, so the test doesn't depend on which token the
    // backend issues.
    assertEquals(36, stored("token").length());
    assertTrue(activity.isFinishing());
  }

  @Test public void emptyFieldIsRefusedBeforeAnyRequest() {
    // A password of spaces only is refused by the screen itself. The toast is read at once without
    // waiting, the screen stays open and no token is stored.
    LoginActivity activity = login("zhangsan", "  ");
    assertEquals("用户名和密码不能为空!", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    assertEquals("", stored("token"));
  }

  @Test public void wrongPasswordShowsTheRefusalAndClearsThePassword() {
    LoginActivity activity = login("zhangsan", "wrong");
    // After the refusal, the password field is emptied and the login flag stays false.
    waitForToast("账号或密码错误");
    assertEquals("", ((EditText) activity.findViewById(R.id.et_password)).getText().toString());
    assertFalse((Boolean) SpUtils.get(app, "is_login", false));
  }

  @Test public void thirdPartySignInReportsItsFailure() {
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The ib_qq button goes to third-party sign-in, whose failure is reported by a toast read
    // straight away.
    Screens.click(activity.findViewById(R.id.ib_qq));
    assertEquals("第三方登录服务不可用", ShadowToast.getTextOfLatestToast());
  }

  /**
   * An account registered through the screen can log in at once with the same password.
   * Registration finishes its screen only after the success toast.
   */
  @Test public void registeredAccountCanLogIn() {
    RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    ((EditText) register.findViewById(R.id.et_account)).setText("wangwu");
    ((EditText) register.findViewById(R.id.et_password)).setText("pw123");
    Screens.click(register.findViewById(R.id.btn_register));
    waitForToast("注册成功！");
    assertTrue(register.isFinishing());

    login("wangwu", "pw123");
    waitForToast("登录成功！");
  }
}
