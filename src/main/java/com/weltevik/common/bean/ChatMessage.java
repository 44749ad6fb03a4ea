/*
 * Plain data holder for one chat line: the sender in uid and nickname, text in msg and content,
 * and the display attributes title, level, msgType and msgFlag.
 */
package com.weltevik.common.bean;

/**
 * One chat message as the room shows it. A message that arrives over the chat server carries
 * these fields as JSON in its chatdata.
 */
public class ChatMessage {
  /** 0 a message to the room, 1 a private message */
  private int type;
  /**
   * msgId, like type above, has a getter but no setter, so it stays 0 unless it is filled from
   * outside these methods, for example from the message's JSON.
   */
  private long msgId;
  private long uid;
  private String nickname;
  private String msg;
  /** The text typed into the input bar. */
  private String content;
  /**
   * title, level, msgType and msgFlag have setters only; nothing in this class reads them back.
   */
  private int title;
  private long level;
  private int msgType;
  private int msgFlag;

  public int getType() {
    return type;
  }

  public long getMsgId() {
    return msgId;
  }

  public long getUid() {
    return uid;
  }

  public void setUid(long uid) {
    this.uid = uid;
  }

  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setTitle(int title) {
    this.title = title;
  }

  public void setLevel(long level) {
    this.level = level;
  }

  public void setMsgType(int msgType) {
    this.msgType = msgType;
  }

  public void setMsgFlag(int msgFlag) {
    this.msgFlag = msgFlag;
  }
}
