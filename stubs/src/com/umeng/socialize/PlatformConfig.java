/*
 * Plain stand-in for Umeng share's platform keys (a sign-in and share service that cannot be
 * had): no platform is reached, so the keys go nowhere.
 */
package com.umeng.socialize;

public class PlatformConfig {
  public static void setWeixin(String appId, String appSecret) {
  }

  public static void setQQZone(String appId, String appKey) {
  }
}
