/*
 * One page of all live rooms, each DataEntity one room as the API answers it.
 */
package com.weltevik.finacetv.model.bean.More;

import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.PageData;

/**
 * 更多->全部直播间，一页
 */
public class MoreRoomBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX extends PageData<DataEntityX.DataEntity> {

    /**
     * Every field is private with only a getter, so an item is not changed through this class once
     * Gson fills it.
     */
    public static class DataEntity {
      private String room_id;
      private String eng_name;
      private String icon;
      private String room_name;
      private int room_live_state;
      private int password;
      private String f_name;
      private int room_user;
      /**
       * An array, so a room can list several entries; it stays null when the field is absent from
       * the answer.
       */
      private String[] service_qq;

      public String getRoom_id() {
        return room_id;
      }

      public String getEng_name() {
        return eng_name;
      }

      public String getIcon() {
        return icon;
      }

      public String getRoom_name() {
        return room_name;
      }

      public int getRoom_live_state() {
        return room_live_state;
      }

      public int getPassword() {
        return password;
      }

      public String getF_name() {
        return f_name;
      }

      public int getRoom_user() {
        return room_user;
      }

      /**
       * Returns the array itself, so a change made by a caller changes this item too.
       */
      public String[] getService_qq() {
        return service_qq;
      }
    }
  }
}
