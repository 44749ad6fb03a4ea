/*
 * Plain stand-in for Umeng analytics (a service that cannot be had): it keeps the configuration
 * and the page in front, and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
  private static UMAnalyticsConfig config;
  private static Context resumed;

  public static void startWithConfigure(UMAnalyticsConfig analyticsConfig) {
    config = analyticsConfig;
  }

  public static void onResume(Context context) {
    resumed = context;
  }

  public static void onPause(Context context) {
    if (resumed == context) resumed = null;
  }

  public static class UMAnalyticsConfig {
    public final String appKey;
    public final String channelId;

    public UMAnalyticsConfig(Context context, String appKey, String channelId) {
      this.appKey = appKey;
      this.channelId = channelId;
    }
  }
}
