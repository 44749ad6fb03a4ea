/*
 * Carries two maps keyed by chat session id, both of user params; by the level ranges, every admin
 * also sits in users.
 */
package com.weltevik.finacetv.model.event;

import android.support.v4.util.LongSparseArray;

import com.weltevik.finacetv.model.bean.RoomInfoBean;

/**
 * The room's staff present now, by chat session: users are teachers and admins (room level 1000
 * and up), admins those of level 2000 and up.
 */
public class AdminListEvent {
  private final LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> users;
  private final LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> admins;

  /**
   * Stores the arrays it is given, not copies, so later changes to them show through the getters.
   */
  public AdminListEvent(LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> users,
      LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> admins) {
    this.users = users;
    this.admins = admins;
  }

  public LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> getUsers() {
    return users;
  }

  public LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> getAdmins() {
    return admins;
  }
}
