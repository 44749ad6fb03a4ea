package com.weltevik.finacetv.model.bean;

import java.util.List;

/**
 * 房间的历史图文消息，一页
 */
public class PicHistoryMsgBean extends BaseBean {
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data {
    private int current_page;
    private List<PicMessageBean.DataEntity> data;

    public List<PicMessageBean.DataEntity> getData() {
      return data;
    }
  }
}
