/*
 * users reuses SomeBodyInModel, so each person listed has the same shape as an entry event.
 */
package com.weltevik.finacetv.model.chatModel;

import java.util.List;

/**
 * 登录成功后的会话参数：自己的会话ID与房间里已有的人（含自己）
 */
public class SessionParaModel extends BaseChatModel {
  private List<SomeBodyInModel> users;

  public List<SomeBodyInModel> getUsers() {
    return users;
  }
}
