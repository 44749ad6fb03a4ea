/*
 * Presenter for the user page: reads and edits the profile, logs out, and binds or unbinds the
 * push device. Each call goes through the shared request path, and local flags in SpUtils change
 * only after the server confirms.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.contract.UserContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.DeviceTokenRequestModel;
import com.weltevik.finacetv.model.requestModel.ModifyInfoRequestModel;

/**
 * 用户信息：读取、修改、退出登录与推送设备绑定。
 */
public class MyFragmentPresenter extends BasePresenterImpl<UserContract.UserView> implements UserContract.UserPresenter {

  public MyFragmentPresenter(UserContract.UserView view) {
    super(view);
  }

  @Override public void getUserInfo(BaseRequestModel model) {
    request(api().getUserInfo(model), new Answer<UserInfoBean>() {
      @Override protected void onSuccess(UserInfoBean bean) {
        // Called first on both paths so the view ends its loading state before it shows data, the
        // empty state or an error.
        view.onRequestFinished();
        // A successful reply with no user_info counts as no data rather than an error.
        if (bean.getUser_info() == null) {
          view.onNoData();
        } else {
          view.showUserInfo(bean);
        }
      }

      @Override protected void onFailure(String msg) {
        view.onRequestFinished();
        super.onFailure(msg);
        view.onRequestFailed();
      }
    });
  }

  @Override public void modifyInfo(ModifyInfoRequestModel model) {
    request(api().modifyInfo(model), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        view.showLoading(false, null);
        view.showMessage("修改成功！", 1);
        view.onRequestSuccess(bean);
        // After a successful edit the view is asked to load the profile again so it shows the
        // stored values.
        view.loadUserInfo();
      }

      @Override protected void onFailure(String msg) {
        view.showLoading(false, null);
        super.onFailure(msg);
        view.onRequestFailed();
      }
    });
  }

  @Override public void logout() {
    BaseRequestModel model = new BaseRequestModel();
    model.set_token(token());
    request(api().logout(model), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        // Both the login flag and the stored token are cleared before the view switches to guest,
        // so later requests no longer carry the old token.
        SpUtils.put(view.getHostContext(), "is_login", false);
        SpUtils.put(view.getHostContext(), "token", "");
        view.showGuest(bean);
        view.onLogout();
      }
    });
  }

  @Override public void bindDeviceToken(String deviceToken, String uid) {
    DeviceTokenRequestModel model = new DeviceTokenRequestModel(deviceToken, uid);
    model.set_token(token());
    request(api().bindDeviceToken(model), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        // The view registers for push only once the server has bound the device token to this
        // user.
        view.registerPush();
      }
    });
  }

  @Override public void unbindDeviceToken(String deviceToken) {
    request(api().unbindDeviceToken(new DeviceTokenRequestModel(deviceToken, null)), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        // Only the local flag is reset, and only on success; it stays set if the request fails.
        SpUtils.put(view.getHostContext(), "is_register_push", false);
      }
    });
  }
}
