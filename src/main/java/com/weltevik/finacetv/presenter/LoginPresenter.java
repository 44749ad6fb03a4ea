/*
 * Checks inputs, sends login or registration requests, and turns a third-party authorisation into
 * a login. The password, register and third-party paths all end in LoginAnswer, which clears the
 * loading indicator, stores the returned token under "token" and tells the view. The login flag
 * itself is not written here.
 */
package com.weltevik.finacetv.presenter;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.contract.LoginContract;
import com.weltevik.finacetv.model.bean.LoginBean;
import com.weltevik.finacetv.model.requestModel.LoginRequestModel;

import java.util.Map;

/**
 * 登录：账号密码、注册与第三方登录。成功后保存 token，由界面记下登录状态。
 */
public class LoginPresenter extends BasePresenterImpl<LoginContract.LoginView> implements LoginContract.LoginPresenter {

  public LoginPresenter(LoginContract.LoginView view) {
    super(view);
  }

  /**
   * Only checks that the account is not empty; no format rules apply.
   */
  @Override public boolean validateAccount(String account) {
    return !StringUtils.isEmpty(account);
  }

  @Override public boolean validatePassword(String password) {
    return !StringUtils.isEmpty(password);
  }

  @Override public void requestLogin(int type, String account, String password) {
    view.showLoading(true, "正在登录...");
    request(api().login(new LoginRequestModel(type, account, password)), new LoginAnswer());
  }

  @Override public void requestRegister(String account, String password) {
    view.showLoading(true, "正在注册...");
    // Registration always uses type 0, the account-and-password type.
    request(api().register(new LoginRequestModel(0, account, password)), new LoginAnswer());
  }

  @Override public void thirdPartyLogin(SHARE_MEDIA media) {
    UMShareAPI.get(view.getActivity()).getPlatformInfo(view.getActivity(), media, new UMAuthListener() {
      @Override public void onStart(SHARE_MEDIA platform) {
      }

      @Override public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // QQ maps to type 2 and any other platform to type 1; the platform uid and access token
        // travel as account and password, so the server's login path is shared.
        requestLogin(platform == SHARE_MEDIA.QQ ? 2 : 1, data.get("uid"), data.get("accessToken"));
      }

      @Override public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        view.showMessage(t.getMessage(), 3);
      }

      @Override public void onCancel(SHARE_MEDIA platform, int action) {
        view.showMessage("取消登录", 4);
      }
    });
  }

  private class LoginAnswer extends Answer<LoginBean> {
    @Override protected void onSuccess(LoginBean bean) {
      view.showLoading(false, null);
      SpUtils.put(view.getHostContext(), "token", bean.getToken());
      view.onLoginSuccess();
    }

    /**
     * The loading dialog is hidden first on both paths, and here the error message is shown before
     * the password field is cleared.
     */
    @Override protected void onFailure(String msg) {
      view.showLoading(false, null);
      super.onFailure(msg);
      view.clearPassword();
    }
  }
}
