/*
 * A stock row as a mutable pair: shareName and shareId are both strings, null until their setters
 * run.
 */
package com.weltevik.finacetv.model.bean.wengu;

/**
 * 股票：名称与代码
 */
public class ShareListBean {
  private String shareName;
  private String shareId;

  public String getShareName() {
    return shareName;
  }

  public void setShareName(String shareName) {
    this.shareName = shareName;
  }

  public String getShareId() {
    return shareId;
  }

  public void setShareId(String shareId) {
    this.shareId = shareId;
  }
}
