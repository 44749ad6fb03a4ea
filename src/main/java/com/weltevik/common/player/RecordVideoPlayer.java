/*
 * Plays recorded video on the standard GSYVideoPlayer with the player_recode_video layout. In full
 * screen it chooses its own play and pause images for the start button, and in the normal view the
 * base behaviour applies. Where the base would hide the back view, this player leaves the view
 * visible and lets a tap on it finish the hosting Activity.
 */
package com.weltevik.common.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.weltevik.common.R;

/***
 * 录播视频播放控制器
 */
public class RecordVideoPlayer extends StandardGSYVideoPlayer {
    public RecordVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecordVideoPlayer(Context context) {
        super(context);
    }

    public RecordVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void updateStartImage() {
        // Playing shows the pause selector; error and every other state show the play selector, so
        // only the playing state looks different.
        if(mIfCurrentIsFullscreen) {
            if (mStartButton instanceof ImageView) {
                ImageView imageView = (ImageView) mStartButton;
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    imageView.setImageResource(R.drawable.video_click_pause_selector);
                } else if (mCurrentState == CURRENT_STATE_ERROR) {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                } else {
                    imageView.setImageResource(R.drawable.video_click_play_selector);
                }
            }
        }else {
            super.updateStartImage();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_recode_video;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Skipping super leaves the back view at its current visibility instead of GONE.
        if (view.getId() == R.id.back && visibility == GONE) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
        } else {
            super.setViewShowState(view, visibility);
        }
    }
    private void finishActivity() {
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
