/*
 * Plain stand-in for Umeng's share and third-party sign-in API (a service that cannot be had):
 * no platform can be reached, so every sign-in reports failure through its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
  static final int ACTION_GET_PROFILE = 2;
  private static UMShareAPI instance;

  public static UMShareAPI get(Context context) {
    if (instance == null) instance = new UMShareAPI();
    return instance;
  }

  public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
    listener.onStart(platform);
    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("第三方登录服务不可用"));
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  /**
   * Empty here, whereas Umeng's API hands the platform app's result to the waiting listener.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void release() {
  }
}
