/*
 * A screen implements UserView and drives a UserPresenter: it fetches the user, changes profile
 * fields, logs out, and binds or unbinds the push device token. Only showUserInfo is required;
 * every other callback is an empty default.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.ModifyInfoRequestModel;

/**
 * The user's account: shown by MyFragment, UserInfoActivity, AccountInfoActivity and
 * SelectAvatarActivity. A screen overrides the callbacks it shows.
 */
public interface UserContract {

  interface UserView extends BaseContract.BaseView {
    void showUserInfo(UserInfoBean bean);

    /** Asks for the user again, e.g. after a change. */
    default void loadUserInfo() {
    }

    /** A change was accepted. */
    default void onRequestSuccess(BaseBean bean) {
    }

    /** A request was refused or failed. */
    default void onRequestFailed() {
    }

    /** The user request has answered. */
    default void onRequestFinished() {
    }

    /** The server has no user for the stored token. */
    default void onNoData() {
    }

    /** Logged out: the screen shows a guest. */
    default void showGuest(BaseBean bean) {
    }

    /**
     * Empty by default, and unlike showGuest it carries no answer bean.
     */
    default void onLogout() {
    }

    /** The device token is bound to the user; the screen registers for push. */
    default void registerPush() {
    }
  }

  interface UserPresenter extends BaseContract.Presenter {
    void getUserInfo(BaseRequestModel model);

    /**
     * All profile changes go through the one request model, whatever field they touch.
     */
    void modifyInfo(ModifyInfoRequestModel model);

    void logout();

    void bindDeviceToken(String deviceToken, String uid);

    /**
     * Takes only the device token and no uid, unlike bindDeviceToken.
     */
    void unbindDeviceToken(String deviceToken);
  }
}
