/*
 * Read-only holder for one gift event: sender nickname, receiver to_nickname, gift_name and
 * gift_sum. It has no setters or constructor, so its fields are filled from outside these methods.
 */
package com.weltevik.common.Gift.bean;

/**
 * A gift given in the room, as the room shows it.
 */
public class GiftBean2 {
  private String nickname;
  private String to_nickname;
  private String gift_name;
  private int gift_sum;

  public String getNickname() {
    return nickname;
  }

  public String getTo_nickname() {
    return to_nickname;
  }

  public String getGift_name() {
    return gift_name;
  }

  public int getGift_sum() {
    return gift_sum;
  }
}
