/*
 * Holds a chat token string together with its room id, added to whatever BaseBean carries.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 发言使用的 Token
 */

public class ChatTokenBean extends BaseBean {

  private String chat_token;
  private String room_id;

  public String getChat_token() {
    return chat_token;
  }

  public void setChat_token(String chat_token) {
    this.chat_token = chat_token;
  }

  public String getRoom_id() {
    return room_id;
  }

  public void setRoom_id(String room_id) {
    this.room_id = room_id;
  }
}
