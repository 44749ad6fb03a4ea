/*
 * icon is an int, not an image; both fields are set once in the constructor and have no setters.
 */
package com.weltevik.finacetv.model.entity;

/**
 * 我的页面的一行：图标与标题
 */
public class MyOption {
  private int icon;
  private String title;

  public MyOption(int icon, String title) {
    this.icon = icon;
    this.title = title;
  }

  public int getIcon() {
    return icon;
  }

  public String getTitle() {
    return title;
  }
}
