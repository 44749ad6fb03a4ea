/*
 * Request body for one page of rich-text rooms in one category; no session token is set here.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 图文直播间列表请求：分类与页码
 */
public class RichListRequestModel extends BaseRequestModel {
  private String category_id;
  private int page;

  public RichListRequestModel(String category_id, int page) {
    this.category_id = category_id;
    this.page = page;
  }
}
