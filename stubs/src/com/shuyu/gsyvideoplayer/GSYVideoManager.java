/*
 * Plain stand-in for GSYVideoPlayer's manager (a video renderer is not rebuilt here): it keeps
 * the one player that plays and pauses or resumes its state.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
  private static GSYBaseVideoPlayer current;

  public static void setCurrent(GSYBaseVideoPlayer player) {
    if (current != null && current != player) current.release();
    current = player;
  }

  public static void onPause() {
    if (current != null) current.onVideoPause();
  }

  public static void onResume() {
    if (current != null) current.onVideoResume();
  }

  public static void releaseAllVideos() {
    if (current != null) current.release();
    current = null;
  }
}
