/*
 * Plain stand-in for GSYVideoPlayer's OrientationUtils (a device's rotation sensor is not
 * rebuilt here): it turns the activity to landscape and back on request.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
  private Activity activity;

  public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
    this.activity = activity;
  }

  /**
   * Empty, so no sensor listener starts. In GSYVideoPlayer this turns the following of device
   * rotation on or off.
   */
  public void setEnable(boolean enable) {
  }

  /** The fullscreen button: landscape, or back to portrait. */
  public void resolveByClick() {
    if (activity == null) return;
    boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    activity.setRequestedOrientation(landscape
        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  public void backToProtVideo() {
    if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  public void releaseListener() {
    activity = null;
  }
}
