/*
 * Owns at most one RecordVideoPlayer at a time. play releases the previous player, builds a new
 * one inside the given item and starts it, and the player's fullscreen button moves that same view
 * between the item and fullViewContainer. setFullViewContainer must run before the fullscreen
 * button is tapped, because toggleFullscreen reads that container. playPosition follows the live
 * player, so an adapter can tell which item plays, and release resets it to -1.
 */
package com.weltevik.common.player.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.weltevik.common.player.RecordVideoPlayer;

/**
 * Plays one video of a list at a time, in its item, and moves it into the full view container
 * and back with the player's fullscreen button.
 */
public class VideoFullscreenHelper {
  private final Context context;
  private ViewGroup fullViewContainer;
  private boolean hideActionBar;
  private boolean hideStatusBar;
  private RecordVideoPlayer player;
  private ViewGroup itemContainer;
  private int playPosition = -1;

  public VideoFullscreenHelper(Context context) {
    this.context = context;
  }

  public void setFullViewContainer(ViewGroup fullViewContainer) {
    this.fullViewContainer = fullViewContainer;
  }

  public void setHideActionBar(boolean hideActionBar) {
    this.hideActionBar = hideActionBar;
  }

  public void setHideStatusBar(boolean hideStatusBar) {
    this.hideStatusBar = hideStatusBar;
  }

  /** The list position of the video playing, -1 when none plays. */
  public int getPlayPosition() {
    return playPosition;
  }

  /** Plays the video in the item's container; the one playing before stops. */
  public void play(int position, ViewGroup container, String url, String title) {
    // Releasing first keeps a single player alive; without it, the old player would keep playing
    // in its item.
    release();
    player = new RecordVideoPlayer(context);
    itemContainer = container;
    container.addView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    player.setUp(url, true, title);
    player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        toggleFullscreen();
      }
    });
    player.startPlayLogic();
    // Set last, so getPlayPosition reports a position only once its player is set up and started.
    playPosition = position;
  }

  private void toggleFullscreen() {
    // The player is in full view exactly when its parent is fullViewContainer; any other parent
    // means it sits in its item.
    boolean toFull = player.getParent() != fullViewContainer;
    ((ViewGroup) player.getParent()).removeView(player);
    (toFull ? fullViewContainer : itemContainer).addView(player);
    // The full view container is visible only while it holds the player.
    fullViewContainer.setVisibility(toFull ? View.VISIBLE : View.GONE);
    // The window flag changes only when the context is an Activity and either hide option is set;
    // both options lead to the same FLAG_FULLSCREEN.
    if (context instanceof Activity && (hideStatusBar || hideActionBar)) {
      if (toFull) {
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      } else {
        ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
    }
  }

  public void release() {
    if (player == null) return;
    player.release();
    ((ViewGroup) player.getParent()).removeView(player);
    player = null;
    playPosition = -1;
  }
}
