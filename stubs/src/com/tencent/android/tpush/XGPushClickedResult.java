/*
 * Stand-in for XG push's clicked-notification result (a push service that cannot be had).
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
  /** The user opened the notification. */
  public static final int NOTIFACTION_CLICKED_TYPE = 0;

  private final int actionType;
  private final String customContent;

  public XGPushClickedResult(int actionType, String customContent) {
    this.actionType = actionType;
    this.customContent = customContent;
  }

  public int getActionType() {
    return actionType;
  }

  public String getCustomContent() {
    return customContent;
  }
}
