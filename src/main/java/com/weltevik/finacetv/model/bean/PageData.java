/*
 * current_page is parsed but has no getter, so callers only read the items.
 */
package com.weltevik.finacetv.model.bean;

import java.util.List;

/**
 * One page of a list as the API answers it: its number and its items.
 */
public class PageData<T> {
  private int current_page;
  private List<T> data;

  public List<T> getData() {
    return data;
  }
}
