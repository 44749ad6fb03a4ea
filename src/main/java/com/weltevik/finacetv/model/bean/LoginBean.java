/*
 * Adds only the token; the user comes through BaseBean's user_info.
 */
package com.weltevik.finacetv.model.bean;

/**
 * The answer to a login or a registration: the session token and the user.
 */
public class LoginBean extends BaseBean {
  private String token;

  public String getToken() {
    return token;
  }
}
