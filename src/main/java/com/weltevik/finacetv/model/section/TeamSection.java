/*
 * Plain data holder for one section of a team hall: a type code, a hidden flag and a list of
 * items. Each item describes a banner, room or team. Several item fields have two setters under
 * different names that write the same field, so one getter reads the value back whichever name the
 * filling code used.
 */
package com.weltevik.finacetv.model.section;

import java.util.List;

/**
 * One section of a team's hall (banner, rooms or recommended teams) and its items.
 */
public class TeamSection {
  private int type;
  private boolean hidden;
  /**
   * Null until set; getItems returns this list itself, so changes made through it show in the
   * section.
   */
  private List<SectionItem> items;

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  public List<SectionItem> getItems() {
    return items;
  }

  public void setItems(List<SectionItem> items) {
    this.items = items;
  }

  /**
   * A banner, a room or a team. A room's name and title (its teacher) are set under two names
   * each by the screens that fill them; each pair is one value.
   */
  public static class SectionItem {
    private String roomId;
    private String name;
    private String engName;
    private String title;
    private String icon;
    private int roomUser;
    private int liveState;
    private int password;
    private String qq;

    public String getRoomId() {
      return roomId;
    }

    public void setRoomId(String roomId) {
      this.roomId = roomId;
    }

    public String getName() {
      return name;
    }

    public void setName(String name) {
      this.name = name;
    }

    /**
     * Alias of getName that reads the same name field.
     */
    public String getRoomName() {
      return name;
    }

    /**
     * Writes the same field as setName, so the later of the two calls wins.
     */
    public void setRoomName(String roomName) {
      this.name = roomName;
    }

    public String getEngName() {
      return engName;
    }

    public void setEngName(String engName) {
      this.engName = engName;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    /**
     * Writes the same field as setTitle; a later call to either replaces the earlier value.
     */
    public void setFName(String fName) {
      this.title = fName;
    }

    public String getIcon() {
      return icon;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }

    public int getRoomUser() {
      return roomUser;
    }

    public void setRoomUser(int roomUser) {
      this.roomUser = roomUser;
    }

    public int getLiveState() {
      return liveState;
    }

    public void setLiveState(int liveState) {
      this.liveState = liveState;
    }

    /** 1 when the room has a password. */
    public int getPasswordState() {
      // Reads the field written by setPassword, under a different name.
      return password;
    }

    public void setPassword(int password) {
      this.password = password;
    }

    public void setQq(String qq) {
      this.qq = qq;
    }

    /**
     * Writes the same qq field as setQq; the later call wins.
     */
    public void setServiceQq(String serviceQq) {
      this.qq = serviceQq;
    }
  }
}
