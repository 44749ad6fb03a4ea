/*
 * Adds one long, hot, to the base chat model's fields.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 房间热度
 */
public class RoomHotModel extends BaseChatModel {
  private long hot;
}
