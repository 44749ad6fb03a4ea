/*
 * Stand-in for MagicIndicator's CircleNavigator (not served by any registry): a row of circle
 * outlines, the selected one filled.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CircleNavigator extends View implements IPagerNavigator {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int radius;
  private final int spacing;
  private int circleCount;
  private int currentIndex;

  public CircleNavigator(Context context) {
    super(context);
    radius = UIUtil.dip2px(context, 3);
    spacing = UIUtil.dip2px(context, 8);
    paint.setStrokeWidth(UIUtil.dip2px(context, 1));
  }

  public void setCircleCount(int count) {
    circleCount = count;
  }

  public void setCircleColor(int color) {
    paint.setColor(color);
  }

  @Override public void onAttachToMagicIndicator() {
    invalidate();
  }

  /**
   * The fill jumps to the new circle; the library slides the filled circle along while pages
   * scroll.
   */
  @Override public void onPageSelected(int position) {
    currentIndex = position;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    int width = circleCount * radius * 2 + Math.max(0, circleCount - 1) * spacing;
    float x = (getWidth() - width) / 2f + radius;
    for (int i = 0; i < circleCount; i++) {
      paint.setStyle(i == currentIndex ? Paint.Style.FILL : Paint.Style.STROKE);
      canvas.drawCircle(x, getHeight() / 2f, radius, paint);
      x += radius * 2 + spacing;
    }
  }
}
