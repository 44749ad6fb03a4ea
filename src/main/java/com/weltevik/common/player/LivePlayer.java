/*
 * Shows a live stream in a GSYVideoPlayer-based view with its own layout, a viewer count label and
 * a public more-options image. Seeking is switched off: touch drags never start a position change,
 * and empty overrides keep the seek dialog, progress bar and time labels from updating. The count
 * held in num is copied to the full-screen player when one opens.
 */
package com.weltevik.common.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.weltevik.common.R;

/***
 * 视频播放控制器
 */
public class LivePlayer extends StandardGSYVideoPlayer {
    private TextView tv_num;
    public ImageView iv_more;
    private int num;//默认观众人数为0

    public LivePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public LivePlayer(Context context) {
        super(context);
    }

    public LivePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getLayoutId() {
        return R.layout.video_live;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initLayout();
        // The ids come from video_live; if that layout has no tv_num, setMemberCount throws on the
        // null label.
        tv_num = (TextView) findViewById(R.id.tv_num);
        iv_more = (ImageView) findViewById(R.id.iv_more);
    }
    private void initLayout() {
    }

    /**
     * Stores the count so startWindowFullscreen can pass it on, then shows it as plain digits; for
     * example, 128 shows as "128".
     */
    public void setMemberCount(int num) {
        this.num = num;
        tv_num.setText(String.valueOf(num));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Cleared on every touch so the base handler never treats a horizontal drag as a seek.
        mChangePosition = false;
        return super.onTouch(v, event);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);

        if (player != null) {
            // The full-screen player is a separate view, so the count is copied onto it; the cast
            // expects that view to be a LivePlayer.
            LivePlayer livePlayer = (LivePlayer) player;
            livePlayer.setMemberCount(num);
        }

        return player;
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Only a request to hide the back view is intercepted. Because super is skipped, the back
        // view keeps its current visibility and gets a listener that closes the screen.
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
        // The screen closes only when the player was built with an Activity context; with any
        // other context the tap does nothing.
        if (mContext != null && mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
    public void setLiveStatus(String view, boolean visibility) {
    }
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    @Override
    protected void clearFullscreenLayout() {
        super.clearFullscreenLayout();

    }
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
    }
    @Override
    protected void resetProgressAndTime() {
    }

}
