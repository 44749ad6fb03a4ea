/*
 * A chat command whose data carries the msg_id of the message to remove.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 删除一条聊天消息
 */
public class DelChatMessageModel extends BaseChatModel {
  private DataEntity data;

  public static class DataEntity {
    private long msg_id;

    public long getMsg_id() {
      return msg_id;
    }
  }
}
