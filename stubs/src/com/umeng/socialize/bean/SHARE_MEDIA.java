/*
 * Stand-in for Umeng share's platform names (a sign-in and share service that cannot be had).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  /**
   * Only three of the platforms that Umeng names are listed here.
   */
  WEIXIN, QQ, QZONE
}
