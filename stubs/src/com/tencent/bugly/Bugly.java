/*
 * Plain stand-in for Bugly's crash reporting (a service that cannot be had): it keeps the
 * channel and the app id and reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
  private static String appChannel;
  private static String appId;

  public static void setAppChannel(Context context, String channel) {
    appChannel = channel;
  }

  public static void init(Context context, String id, boolean isDebug) {
    appId = id;
  }
}
