/*
 * State lives in offset, the pixel distance from the minimum, and in value, the step that offset
 * rounds to. Every drag and fling frame goes through moveTo, which clamps offset to the ruler's
 * length, derives value and reports changes; snap then puts offset back on value's step.
 * onTouchEvent handles drags directly and hands flings to a Scroller, which computeScroll replays
 * frame by frame. onDraw paints only the ticks visible around the fixed centre mark.
 */
package com.weltevik.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * A horizontal ruler from a minimum to a maximum in fixed steps. Dragging or flinging it moves
 * the value under the centre mark; each new value goes to the listener. It starts at the minimum.
 */
public class RulerView extends View {

  public interface OnValueChangeListener {
    void onValueChange(float value);
  }

  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Scroller scroller;
  /**
   * Speed in pixels per second that a lift must exceed to fling rather than snap.
   */
  private final int minFlingVelocity;
  private float minValue;
  private float maxValue;
  private float perValue = 1;
  private int perCount = 10;
  /**
   * Pixels between two steps; 10dp until setup replaces it.
   */
  private float lineSpace;
  /** How far the ruler has moved from the minimum, in pixels. */
  private float offset;
  private float value;
  private float lastX;
  private VelocityTracker velocityTracker;
  private OnValueChangeListener listener;

  public RulerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    scroller = new Scroller(context);
    minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    float density = getResources().getDisplayMetrics().density;
    linePaint.setColor(Color.GRAY);
    linePaint.setStrokeWidth(density);
    textPaint.setColor(Color.DKGRAY);
    textPaint.setTextSize(12 * density);
    textPaint.setTextAlign(Paint.Align.CENTER);
    markPaint.setColor(Color.parseColor("#D6373B"));
    markPaint.setStrokeWidth(2 * density);
    lineSpace = 10 * density;
  }

  /**
   * @param lineSpaceDp the space between two steps
   * @param perCount    steps between two long marks, which carry their value
   */
  public void setup(float minValue, float maxValue, float perValue, int lineSpaceDp, int perCount,
      OnValueChangeListener listener) {
    this.minValue = minValue;
    this.maxValue = maxValue;
    // perValue, lineSpaceDp and perCount must be positive: perValue and lineSpace divide offsets,
    // and perCount is used with %.
    this.perValue = perValue;
    this.perCount = perCount;
    this.lineSpace = lineSpaceDp * getResources().getDisplayMetrics().density;
    this.listener = listener;
    // Resetting to the minimum here means setup never calls the listener; the first report comes
    // after the first move away.
    value = minValue;
    offset = 0;
    invalidate();
  }

  private float maxOffset() {
    // Ruler length in pixels: min 0, max 100, perValue 1 and 10px per step give 1000.
    return (maxValue - minValue) / perValue * lineSpace;
  }

  private void moveTo(float newOffset) {
    offset = Math.max(0, Math.min(maxOffset(), newOffset));
    // With 10px steps, offset 47 rounds to step 5. The cap catches a range that is not a whole
    // number of steps: with max 9.5, offset 95 rounds to 10 and is capped to 9.5.
    float newValue = Math.min(maxValue, minValue + Math.round(offset / lineSpace) * perValue);
    // The listener hears only real changes, so a drag within one step sends nothing.
    if (newValue != value) {
      value = newValue;
      if (listener != null) listener.onValueChange(value);
    }
    invalidate();
  }

  /** Settles on the step of the current value. */
  private void snap() {
    // Puts offset exactly on the value's step, so after a drag to 47px the ruler rests at 50.
    offset = (value - minValue) / perValue * lineSpace;
    invalidate();
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    // The tracker is created on the first event of a gesture and recycled when the gesture ends.
    if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
    velocityTracker.addMovement(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A touch stops any fling in progress, so the finger takes over at the current offset.
        scroller.forceFinished(true);
        lastX = event.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        // Moving the finger left raises offset and value, so the ruler follows the finger.
        moveTo(offset + lastX - event.getX());
        lastX = event.getX();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // 1000 gives pixels per second, the unit of minFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000);
        int velocity = (int) velocityTracker.getXVelocity();
        velocityTracker.recycle();
        velocityTracker = null;
        if (Math.abs(velocity) > minFlingVelocity) {
          // The velocity is negated because a leftward fling, which is negative, must raise
          // offset; the Scroller's bounds 0 to maxOffset match moveTo's clamp.
          scroller.fling((int) offset, 0, -velocity, 0, 0, (int) maxOffset(), 0, 0);
          invalidate();
        } else {
          snap();
        }
        break;
    }
    return true;
  }

  @Override public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      moveTo(scroller.getCurrX());
      // Snapping waits for the Scroller to finish, so the fling lands on a step.
      if (scroller.isFinished()) snap();
    }
  }

  @Override protected void onDraw(Canvas canvas) {
    float center = getWidth() / 2f;
    float height = getHeight();
    int steps = Math.round((maxValue - minValue) / perValue);
    // Only ticks within half a width of the centre are drawn: with width 400, offset 500 and 10px
    // steps, ticks 30 to 71 are drawn, or up to the last step if it comes sooner.
    int first = Math.max(0, (int) ((offset - center) / lineSpace));
    int last = Math.min(steps, (int) ((offset + center) / lineSpace) + 1);
    for (int i = first; i <= last; i++) {
      // Tick i sits i steps right of centre at offset 0 and shifts left as offset grows, so the
      // centre mark always points at offset.
      float x = center + i * lineSpace - offset;
      boolean longMark = i % perCount == 0;
      canvas.drawLine(x, 0, x, height * (longMark ? 0.5f : 0.3f), linePaint);
      // Labels are cut to whole numbers, so with perValue 0.5 and perCount 5 the long mark at 2.5
      // reads 2.
      if (longMark) canvas.drawText(String.valueOf((int) (minValue + i * perValue)), x, height * 0.8f, textPaint);
    }
    // The centre mark is drawn last, so it stays above the ticks.
    canvas.drawLine(center, 0, center, height * 0.6f, markPaint);
  }
}
