/*
 * A login screen checks the typed account and password through its presenter, then asks it to log
 * in, register or sign in through a social platform. Success comes back to the view through
 * onLoginSuccess.
 */
package com.weltevik.finacetv.contract;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltevik.finacetv.baseComponent.BaseContract;

public interface LoginContract {

  interface LoginView extends BaseContract.BaseView {
    Activity getActivity();

    void clearPassword();

    void onLoginSuccess();
  }

  interface LoginPresenter extends BaseContract.Presenter {
    boolean validateAccount(String account);

    boolean validatePassword(String password);

    /**
     * @param type 0 account and password, 1 WeChat, 2 QQ
     */
    void requestLogin(int type, String account, String password);

    void requestRegister(String account, String password);

    void thirdPartyLogin(SHARE_MEDIA media);
  }
}
