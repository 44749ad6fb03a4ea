/*
 * Stand-in for GSYVideoPlayer's player callback (a video renderer is not rebuilt here).
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * Only two of the callbacks that GSYVideoPlayer's callback interface declares are listed here.
 */
public interface StandardVideoAllCallBack {
  void onPrepared(String url, Object... objects);

  void onQuitFullscreen(String url, Object... objects);
}
