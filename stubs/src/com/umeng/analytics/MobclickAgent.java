/*
 * Plain stand-in for Umeng analytics (a service that cannot be had): it sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
  public static void startWithConfigure(UMAnalyticsConfig analyticsConfig) {
  }

  public static void onResume(Context context) {
  }

  public static void onPause(Context context) {
  }

  public static class UMAnalyticsConfig {
    public UMAnalyticsConfig(Context context, String appKey, String channelId) {
    }
  }
}
