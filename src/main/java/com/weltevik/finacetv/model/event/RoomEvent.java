/*
 * A mutable description of a room: ids, names, a tag, and live and locked flags, each with a
 * getter and a setter.
 */
package com.weltevik.finacetv.model.event;

/**
 * The room to enter, posted sticky before its screen starts.
 */
public class RoomEvent {
  private String roomId;
  /**
   * engName sits beside roomId; both are strings and are null until set.
   */
  private String engName;
  private String roomName;
  private String tag;
  /**
   * live and locked start false, so a room counts as not live and unlocked unless they are set.
   */
  private boolean live;
  private boolean locked;

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  public String getEngName() {
    return engName;
  }

  public void setEngName(String engName) {
    this.engName = engName;
  }

  public String getRoomName() {
    return roomName;
  }

  public void setRoomName(String roomName) {
    this.roomName = roomName;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public boolean isLive() {
    return live;
  }

  public void setLive(boolean live) {
    this.live = live;
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }
}
