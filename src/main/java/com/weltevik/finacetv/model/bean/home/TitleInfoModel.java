/*
 * A mutable row of two strings, title and info; both have setters, so a row is built empty and
 * filled, and each is null until set.
 */
package com.weltevik.finacetv.model.bean.home;

/**
 * One row of a title and its value.
 */
public class TitleInfoModel {
  private String title;
  private String info;

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }
}
