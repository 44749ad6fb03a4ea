/*
 * One field backs two property pairs, so setEngName and setTeamCode overwrite each other.
 */
package com.weltevik.finacetv.model.event;

/**
 * The team to show. A team's English name is its team code, so both names set the one code.
 */
public class TeamCodeEvent {
  private String teamCode;
  private String tag;
  private String extra;

  public String getTeamCode() {
    return teamCode;
  }

  public void setTeamCode(String teamCode) {
    this.teamCode = teamCode;
  }

  public String getEngName() {
    return teamCode;
  }

  /**
   * Writes teamCode: after setTeamCode("a") and then setEngName("b"), both getters return "b".
   */
  public void setEngName(String engName) {
    this.teamCode = engName;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }
}
