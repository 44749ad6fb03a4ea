/*
 * Plain stand-in for GSYVideoPlayer's option builder (a video renderer is not rebuilt here): it
 * hands the URL, title and callback to the player. The look, touch and lock options
 * are accepted and have no effect on a player that shows no video.
 */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
  private String url;
  private String title;
  private boolean cacheWithPlay;
  private StandardVideoAllCallBack callBack;

  public GSYVideoOptionBuilder setIsTouchWiget(boolean touchWidget) {
    return this;
  }

  public GSYVideoOptionBuilder setEnlargeImageRes(int res) {
    return this;
  }

  public GSYVideoOptionBuilder setShrinkImageRes(int res) {
    return this;
  }

  public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
    return this;
  }

  public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
    return this;
  }

  public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
    return this;
  }

  public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
    return this;
  }

  public GSYVideoOptionBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
    this.cacheWithPlay = cacheWithPlay;
    return this;
  }

  public GSYVideoOptionBuilder setVideoTitle(String title) {
    this.title = title;
    return this;
  }

  public GSYVideoOptionBuilder setStandardVideoAllCallBack(StandardVideoAllCallBack callBack) {
    this.callBack = callBack;
    return this;
  }

  public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
    return this;
  }

  public void build(GSYBaseVideoPlayer player) {
    player.setUp(url, cacheWithPlay, title);
    player.setVideoAllCallBack(callBack);
  }
}
