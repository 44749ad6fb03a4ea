/*
 * Gives StandardVideoAllCallBack's methods empty bodies; onPrepared and onQuitFullscreen both
 * receive the url and any extra player arguments and ignore them.
 */
package com.weltevik.common.player.callback;

import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

/**
 * A player callback that does nothing; a screen overrides what it listens to.
 */
public class StandardVideoCallback implements StandardVideoAllCallBack {

  @Override public void onPrepared(String url, Object... objects) {
  }

  @Override public void onQuitFullscreen(String url, Object... objects) {
  }
}
