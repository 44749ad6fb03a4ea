/*
 * One page of sent gifts; PageData gives the list, and each DataEntity is one gift sent.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 送出的礼物记录，一页
 */
public class GiftRecordBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX extends PageData<DataEntityX.DataEntity> {

    /**
     * One record: gift name, count, coin, receiver nickname and time; add_time stays text and is
     * not parsed to a date here.
     */
    public static class DataEntity {
      private String gift_name;
      private int gift_sum;
      private int coin;
      private String to_nickname;
      private String add_time;

      public String getGift_name() {
        return gift_name;
      }

      public int getGift_sum() {
        return gift_sum;
      }

      public int getCoin() {
        return coin;
      }

      public String getTo_nickname() {
        return to_nickname;
      }

      public String getAdd_time() {
        return add_time;
      }
    }
  }
}
