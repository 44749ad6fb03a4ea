/*
 * Request body carrying the session token and a page number for paged lists.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 分页请求：第 page 页，每页 10 条
 */
public class PageRequestModel extends BaseRequestModel {
  private int page;

  public PageRequestModel(String token, int page) {
    set_token(token);
    this.page = page;
  }
}
