/*
 * Parsed from the history answer: code and msg come from BaseBean, and the messages sit in data,
 * one DataEntity each.
 */
package com.weltevik.finacetv.model.bean;

import java.util.List;

/**
 * 房间的历史聊天消息
 */
public class BackupMsgBean extends BaseBean {
  private List<DataEntity> data;

  public List<DataEntity> getData() {
    return data;
  }

  /**
   * One past message: the sender's uid and nickname, the text, and two ints, title and
   * levelinroom, read as the server sends them.
   */
  public static class DataEntity {
    private long uid;
    private String nickname;
    private String msg;
    private int title;
    private int levelinroom;

    public long getUid() {
      return uid;
    }

    public String getNickname() {
      return nickname;
    }

    public String getMsg() {
      return msg;
    }

    public int getTitle() {
      return title;
    }

    public int getLevelinroom() {
      return levelinroom;
    }
  }
}
