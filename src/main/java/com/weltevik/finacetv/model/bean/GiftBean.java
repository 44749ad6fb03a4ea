/*
 * The gift panel's answer: the gift list, the user's coin balance as text, and an image URL
 * string.
 */
package com.weltevik.finacetv.model.bean;

import java.util.List;

/**
 * 礼物列表与我的U币
 */
public class GiftBean extends BaseBean {
  private String gift_img_url;
  private String my_coin;
  private List<GiftListEntity> gift_list;

  public String getGift_img_url() {
    return gift_img_url;
  }

  public String getMy_coin() {
    return my_coin;
  }

  public List<GiftListEntity> getGift_list() {
    return gift_list;
  }

  public static class GiftListEntity {
    private long gift_id;
    private String name;
    /**
     * price is an int while my_coin is a string, so comparing a price with the balance needs a
     * parse.
     */
    private int price;
    private String img;
    /**
     * choice also has a setter, so the panel can mark the picked gift on the parsed list itself.
     */
    private boolean choice;

    public long getGift_id() {
      return gift_id;
    }

    public String getName() {
      return name;
    }

    public int getPrice() {
      return price;
    }

    public String getImg() {
      return img;
    }

    public boolean isChoice() {
      return choice;
    }

    public void setChoice(boolean choice) {
      this.choice = choice;
    }
  }
}
