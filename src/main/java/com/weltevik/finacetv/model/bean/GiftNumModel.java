/*
 * A gift-count option: a count fixed at construction and a choice flag the picker toggles through
 * setChoice.
 */
package com.weltevik.finacetv.model.bean;

/**
 * 礼物数量选项
 */
public class GiftNumModel {
  private boolean choice;
  private int num;

  public GiftNumModel(boolean choice, int num) {
    this.choice = choice;
    this.num = num;
  }

  public boolean isChoice() {
    return choice;
  }

  public void setChoice(boolean choice) {
    this.choice = choice;
  }

  public int getNum() {
    return num;
  }
}
