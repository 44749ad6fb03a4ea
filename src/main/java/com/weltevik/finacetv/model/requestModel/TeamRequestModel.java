/*
 * Request body for the team hall; the same shape serves both checking an invite code and loading a
 * team.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 团队请求：邀请码（团队代码）与附加参数
 */
public class TeamRequestModel extends BaseRequestModel {
  private String invite_code;
  private String extra;

  public TeamRequestModel(String invite_code, String extra) {
    this.invite_code = invite_code;
    this.extra = extra;
  }
}
