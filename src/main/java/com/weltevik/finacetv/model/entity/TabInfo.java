/*
 * A tab label that does not change: title and count are set once and have no setters.
 */
package com.weltevik.finacetv.model.entity;

/**
 * 标签页：标题与未读数（0 时不显示）
 */
public class TabInfo {
  private String title;
  private int count;

  public TabInfo(String title, int count) {
    this.title = title;
    this.count = count;
  }

  public String getTitle() {
    return title;
  }

  public int getCount() {
    return count;
  }
}
