/*
 * Request body for one page of a team's recorded videos, keyed by invite code.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 录像列表请求：团队邀请码与页码
 */
public class VideoListRequestModel extends BaseRequestModel {
  private String invite_code;
  private int page;

  public VideoListRequestModel(String invite_code, int page) {
    this.invite_code = invite_code;
    this.page = page;
  }
}
