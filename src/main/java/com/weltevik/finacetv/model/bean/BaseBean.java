/*
 * Gives every answer type a shared code, msg and optional user_info; subclasses add their own data
 * field.
 */
package com.weltevik.finacetv.model.bean;

/**
 * Every API answer: code 0 is success, any other code comes with a message for the user.
 */
public class BaseBean {

  private int code;
  private String msg;
  private UserInfoEntity user_info;

  /**
   * Only code 0 counts; a missing code field leaves the int at 0, so an answer without one also
   * counts as success.
   */
  public boolean isSuccess() {
    return code == 0;
  }

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public UserInfoEntity getUser_info() {
    return user_info;
  }

  /**
   * The only setter in this class, so user_info can be filled or replaced after parsing.
   */
  public void setUser_info(UserInfoEntity user_info) {
    this.user_info = user_info;
  }

  public static class UserInfoEntity {
    private long uid;
    private String icon;
    private String nickname;
    private String sex;
    private String sign;
    /**
     * coin is kept as text, so arithmetic on it needs a parse first.
     */
    private String coin;

    public long getUid() {
      return uid;
    }

    public String getIcon() {
      return icon;
    }

    public String getNickname() {
      return nickname;
    }

    public String getSex() {
      return sex;
    }

    public String getSign() {
      return sign;
    }

    public String getCoin() {
      return coin;
    }
  }
}
