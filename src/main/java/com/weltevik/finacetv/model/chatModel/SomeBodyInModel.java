/*
 * Carries the newcomer's userpara as RoomInfoBean's user type, the same type the room info uses.
 */
package com.weltevik.finacetv.model.chatModel;

import com.weltevik.finacetv.model.bean.RoomInfoBean;

/**
 * 房间里有人进入事件：进入者的会话ID与用户参数
 */
public class SomeBodyInModel extends BaseChatModel {
  private RoomInfoBean.DataEntity.UserparaEntity userpara;

  public RoomInfoBean.DataEntity.UserparaEntity getUserpara() {
    return userpara;
  }
}
