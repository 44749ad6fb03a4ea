/*
 * Plain stand-in for GSYVideoPlayer's base player (a video renderer is not rebuilt here): a view
 * with the player's controls from getLayoutId() that keeps the URL, the title, the play state
 * and the fullscreen flags, and decodes nothing. Fullscreen puts a copy of the player over the
 * activity's content; the copy's back button leaves it.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.StandardVideoAllCallBack;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnTouchListener {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_ERROR = 7;

  protected Context mContext;
  protected int mCurrentState = CURRENT_STATE_NORMAL;
  protected String mOriginUrl;
  protected String mTitle;
  protected boolean mCache;
  protected boolean mIfCurrentIsFullscreen;
  protected boolean mChangePosition;
  protected View mStartButton;
  protected View mBackButton;
  protected TextView mTitleTextView;
  protected ImageView mFullscreenButton;
  protected StandardVideoAllCallBack mVideoAllCallBack;

  public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
    super(context);
    mIfCurrentIsFullscreen = fullFlag;
    init(context);
  }

  public GSYBaseVideoPlayer(Context context) {
    this(context, false);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public abstract int getLayoutId();

  public void init(Context context) {
    mContext = context;
    View.inflate(context, getLayoutId(), this);
    mStartButton = findViewById(R.id.start);
    mBackButton = findViewById(R.id.back);
    mTitleTextView = findViewById(R.id.title);
    mFullscreenButton = findViewById(R.id.fullscreen);
    if (mStartButton != null) {
      mStartButton.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause(); else startPlayLogic();
        }
      });
    }
    if (mIfCurrentIsFullscreen && mBackButton != null) {
      mBackButton.setOnClickListener(new OnClickListener() {
        @Override public void onClick(View v) {
          backFromWindowFull(getContext());
        }
      });
    }
    setOnTouchListener(this);
    setViewShowState(mBackButton, mIfCurrentIsFullscreen ? VISIBLE : GONE);
  }

  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    mOriginUrl = url;
    mCache = cacheWithPlay;
    mTitle = title;
    if (mTitleTextView != null) mTitleTextView.setText(title);
    return true;
  }

  public void setVideoAllCallBack(StandardVideoAllCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  /** Starts playing the URL: the state only, no stream is opened; the callback hears it is prepared. */
  public void startPlayLogic() {
    GSYVideoManager.setCurrent(this);
    mCurrentState = mOriginUrl == null ? CURRENT_STATE_ERROR : CURRENT_STATE_PLAYING;
    updateStartImage();
    if (mCurrentState == CURRENT_STATE_PLAYING && mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl);
  }

  public void onVideoPause() {
    if (mCurrentState == CURRENT_STATE_PLAYING) mCurrentState = CURRENT_STATE_PAUSE;
    updateStartImage();
  }

  public void onVideoResume() {
    if (mCurrentState == CURRENT_STATE_PAUSE) mCurrentState = CURRENT_STATE_PLAYING;
    updateStartImage();
  }

  public void release() {
    mCurrentState = CURRENT_STATE_NORMAL;
    updateStartImage();
  }

  protected void updateStartImage() {
    if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
  }

  public ImageView getFullscreenButton() {
    return mFullscreenButton;
  }

  public boolean isIfCurrentIsFullscreen() {
    return mIfCurrentIsFullscreen;
  }

  /**
   * Always false here, so no touch is used. GSYVideoPlayer uses drags on the video for seeking,
   * volume and brightness.
   */
  @Override public boolean onTouch(View v, MotionEvent event) {
    return false;
  }

  /** Puts a fullscreen copy of this player, in the same state, over the activity's content. */
  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    // The actionBar and statusBar flags are ignored here, whereas GSYVideoPlayer hides those bars
    // for fullscreen as the flags ask.
    try {
      GSYBaseVideoPlayer full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
      full.setUp(mOriginUrl, mCache, mTitle);
      full.mCurrentState = mCurrentState;
      full.updateStartImage();
      content(context).addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      return full;
    } catch (ReflectiveOperationException e) {
      return null;
    }
  }

  protected void setViewShowState(View view, int visibility) {
    if (view != null) view.setVisibility(visibility);
  }

  /**
   * Empty here, so a drag shows nothing. GSYVideoPlayer's standard player shows a seek dialog with
   * the target and total time.
   */
  protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
  }

  protected void clearFullscreenLayout() {
  }

  /**
   * This and resetProgressAndTime do nothing here, whereas GSYVideoPlayer moves its seek bar and
   * updates its time labels.
   */
  protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
  }

  protected void resetProgressAndTime() {
  }

  public static void releaseAllVideos() {
    GSYVideoManager.releaseAllVideos();
  }

  /** Leaves window fullscreen; false when no fullscreen player was shown. */
  public static boolean backFromWindowFull(Context context) {
    ViewGroup content = content(context);
    for (int i = content.getChildCount() - 1; i >= 0; i--) {
      View child = content.getChildAt(i);
      if (child instanceof GSYBaseVideoPlayer && ((GSYBaseVideoPlayer) child).mIfCurrentIsFullscreen) {
        ((GSYBaseVideoPlayer) child).clearFullscreenLayout();
        content.removeView(child);
        return true;
      }
    }
    return false;
  }

  private static ViewGroup content(Context context) {
    return ((Activity) context).findViewById(android.R.id.content);
  }
}
