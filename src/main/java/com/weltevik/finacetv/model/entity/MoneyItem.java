/*
 * A recharge option: an amount, its label and a selected flag the picker toggles.
 */
package com.weltevik.finacetv.model.entity;

/**
 * 充值金额选项
 */
public class MoneyItem {
  private boolean selected;
  /** 元 */
  private int money;
  private String label;

  public MoneyItem(boolean selected, int money, String label) {
    this.selected = selected;
    this.money = money;
    this.label = label;
  }

  /**
   * Starts unselected; the three-argument form is the way to build an option already picked.
   */
  public MoneyItem(int money, String label) {
    this(false, money, label);
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public int getMoney() {
    return money;
  }

  public String getLabel() {
    return label;
  }
}
