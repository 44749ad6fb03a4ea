/*
 * Adds a session id and a level to the base chat model's fields.
 */
package com.weltevik.finacetv.model.chatModel;

/**
 * 用户升级：commandsessionid 的用户级别变为 level
 */
public class ChangeLevelModel extends BaseChatModel {
  private long commandsessionid;
  private int level;
}
