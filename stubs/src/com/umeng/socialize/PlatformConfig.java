/*
 * Plain stand-in for Umeng share's platform keys (a sign-in and share service that cannot be
 * had): it keeps the keys the app sets.
 */
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
  static final Map<String, String> KEYS = new HashMap<>();

  public static void setWeixin(String appId, String appSecret) {
    KEYS.put("weixin", appId);
  }

  public static void setQQZone(String appId, String appKey) {
    KEYS.put("qq", appId);
  }
}
