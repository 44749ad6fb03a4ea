/*
 * Plain stand-in for Bugly's crash reporting (a service that cannot be had): it reports nothing.
 */
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
  public static void setAppChannel(Context context, String channel) {
  }

  public static void init(Context context, String id, boolean isDebug) {
  }
}
