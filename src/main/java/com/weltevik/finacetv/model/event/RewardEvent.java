/*
 * A mutable reward: a teacher id and name, and an amount held as a float.
 */
package com.weltevik.finacetv.model.event;

/**
 * A reward for a teacher, confirmed on the reward screen.
 */
public class RewardEvent {
  private String teacherId;
  private String teacherName;
  /**
   * Starts at 0, and a float can't hold every decimal exactly, so an amount like 0.1 is only
   * approximate.
   */
  private float money;

  public String getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(String teacherId) {
    this.teacherId = teacherId;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public float getMoney() {
    return money;
  }

  public void setMoney(float money) {
    this.money = money;
  }
}
