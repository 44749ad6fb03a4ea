/*
 * Plain stand-in for Umeng's ShareAction (a share service that cannot be had): no platform can
 * be reached, so every share reports failure through its listener.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
  private SHARE_MEDIA platform;
  private UMShareListener listener;

  public ShareAction(Activity activity) {
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  /**
   * The media is not kept here, whereas Umeng's ShareAction sends it to the platform.
   */
  public ShareAction withMedia(UMWeb media) {
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  public void share() {
    listener.onStart(platform);
    listener.onError(platform, new Throwable("分享服务不可用"));
  }
}
