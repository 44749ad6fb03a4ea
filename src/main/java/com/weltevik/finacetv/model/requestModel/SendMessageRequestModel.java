/*
 * Chat message body holding the room, that room's chat token, the text and a target session;
 * RoomPresenter fills it and sets the session token afterwards.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 发送聊天消息：发到房间，tosessionid 不为 0 时只发给该会话（私聊）
 */
public class SendMessageRequestModel extends BaseRequestModel {
  private String room_id;
  private String chat_token;
  private String msg;
  private long tosessionid;

  public SendMessageRequestModel(String room_id, String chat_token, String msg, long tosessionid) {
    this.room_id = room_id;
    this.chat_token = chat_token;
    this.msg = msg;
    this.tosessionid = tosessionid;
  }
}
