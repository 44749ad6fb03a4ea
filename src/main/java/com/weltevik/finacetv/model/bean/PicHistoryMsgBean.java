/*
 * Reuses PicMessageBean.DataEntity for each item, so history posts and other posts share one type.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 房间的历史图文消息，一页
 */
public class PicHistoryMsgBean extends BaseBean {
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data extends PageData<PicMessageBean.DataEntity> {
  }
}
