/*
 * Stand-in for SwipeBackLayout (not served by any registry): a frame around the activity's
 * content that follows a drag from the tracked edge and finishes the activity when the drag
 * passes a third of its width.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
  public static final int EDGE_LEFT = 1;

  private static final int EDGE_SIZE_DP = 20;
  private Activity activity;
  private View content;
  private int edgeFlags = EDGE_LEFT;
  private boolean enableGesture = true;
  private float downX;
  private boolean dragging;

  public SwipeBackLayout(Context context) {
    super(context);
  }

  public void setEdgeTrackingEnabled(int edgeFlags) {
    this.edgeFlags = edgeFlags;
  }

  public void setEnableGesture(boolean enable) {
    enableGesture = enable;
  }

  public void attachToActivity(Activity activity) {
    this.activity = activity;
    ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
    View decorChild = decor.getChildAt(0);
    decorChild.setBackgroundColor(Color.WHITE);
    decor.removeView(decorChild);
    addView(decorChild);
    content = decorChild;
    decor.addView(this);
  }

  public void scrollToFinishActivity() {
    // The content jumps off-screen and the activity finishes at once. The library instead slides
    // the content away with an animation and finishes only when it has left the screen.
    if (content != null) content.setTranslationX(getWidth());
    if (activity != null && !activity.isFinishing()) activity.finish();
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    if (!enableGesture || (edgeFlags & EDGE_LEFT) == 0) return false;
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = ev.getX();
      dragging = false;
    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
      float edge = EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
      dragging = downX <= edge && ev.getX() - downX > edge / 2;
    }
    return dragging;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    if (!dragging) return super.onTouchEvent(ev);
    float dx = Math.max(0, ev.getX() - downX);
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_MOVE:
        content.setTranslationX(dx);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        // This uses a third of the width and takes no account of fling speed. The library's
        // default threshold is 0.3 of the width, and a fast fling toward the edge also finishes
        // the activity.
        if (dx > getWidth() / 3f) {
          scrollToFinishActivity();
        } else {
          content.setTranslationX(0);
        }
        break;
    }
    return true;
  }
}
