/*
 * A teacher row with three mutable strings, id, name and desc; all start null and are filled
 * through setters, and the id stays text.
 */
package com.weltevik.finacetv.model.bean.wengu;

/**
 * 老师：编号、姓名与简介
 */
public class TeacherListBean {
  private String id;
  private String name;
  private String desc;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
}
