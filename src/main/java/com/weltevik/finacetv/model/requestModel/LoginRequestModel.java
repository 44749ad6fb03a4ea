/*
 * Login and registration body; for third-party types the account and password fields carry the
 * platform uid and access token.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 登录/注册请求
 */
public class LoginRequestModel extends BaseRequestModel {
  /** 0 account and password; 1 WeChat; 2 QQ */
  private int type;
  private String account;
  private String password;

  public LoginRequestModel(int type, String account, String password) {
    this.type = type;
    this.account = account;
    this.password = password;
  }
}
