/*
 * One page of rich-text rooms; the view takes the whole bean, then reads data for the items.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 图文直播间列表，一页
 */
public class RichBean extends BaseBean {
  private Data data;

  public Data getData() {
    return data;
  }

  public static class Data extends PageData<Data.DataEntity> {

    public static class DataEntity {
      private String room_id;
      private String eng_name;
      /**
       * password is an int here too, the same type MoreRoomBean uses.
       */
      private int password;
      private String room_name;
      private String room_icon;
      /** The room's newest post, or its notice. */
      private String content;
      /**
       * add_time_str already comes as a string for display; nothing here parses it.
       */
      private String add_time_str;

      public String getRoom_id() {
        return room_id;
      }

      public String getEng_name() {
        return eng_name;
      }

      public int getPassword() {
        return password;
      }

      public String getRoom_name() {
        return room_name;
      }

      public String getRoom_icon() {
        return room_icon;
      }

      public String getContent() {
        return content;
      }

      public String getAdd_time_str() {
        return add_time_str;
      }
    }
  }
}
