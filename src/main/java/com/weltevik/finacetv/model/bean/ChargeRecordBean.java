/*
 * One page of recharge records: PageData gives the page's list, and each DataEntity is one order.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 充值记录，一页
 */
public class ChargeRecordBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX extends PageData<DataEntityX.DataEntity> {

    public static class DataEntity {
      /**
       * order_id has no getter, so only money, pay_mode and add_time are read.
       */
      private String order_id;
      private int money;
      private String pay_mode;
      private String add_time;

      public int getMoney() {
        return money;
      }

      public String getPay_mode() {
        return pay_mode;
      }

      public String getAdd_time() {
        return add_time;
      }
    }
  }
}
