/*
 * A question row: asker, state, text and image URLs, all filled through setters.
 */
package com.weltevik.finacetv.model.bean.wengu;

import java.util.List;

/**
 * 问股动态：提问人、状态、内容与图片
 */
public class WenguListBean {
  private String username;
  /** 1 answered, else waiting */
  private int state;
  private String content;
  private List<String> imageUrl;

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public List<String> getImageUrl() {
    return imageUrl;
  }

  /**
   * Keeps the list it is given, not a copy; imageUrl stays null until this runs.
   */
  public void setImageUrl(List<String> imageUrl) {
    this.imageUrl = imageUrl;
  }
}
