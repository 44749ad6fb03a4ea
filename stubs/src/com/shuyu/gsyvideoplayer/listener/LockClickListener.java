/*
 * Stand-in for GSYVideoPlayer's lock listener (a video renderer is not rebuilt here).
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
  void onClick(View view, boolean lock);
}
