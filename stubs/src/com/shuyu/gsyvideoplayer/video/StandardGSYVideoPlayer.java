/*
 * Plain stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (see GSYBaseVideoPlayer).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Unlike the library's class, this stub adds no player controls, only a layout id.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
  public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public int getLayoutId() {
    return com.shuyu.gsyvideoplayer.R.layout.video_layout_standard;
  }
}
