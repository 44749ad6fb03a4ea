/*
 * Stand-in for MagicIndicator's LinePagerIndicator (not served by any registry): a line at the
 * bottom, under the selected title; mode MODE_WRAP_CONTENT (1) makes it as wide as the title's
 * text, MODE_MATCH_EDGE (0) as wide as the title.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {
  public static final int MODE_MATCH_EDGE = 0;
  /**
   * The library also has MODE_EXACTLY, which sets a fixed line width.
   */
  public static final int MODE_WRAP_CONTENT = 1;

  private float lineHeight;
  private int mode = MODE_MATCH_EDGE;

  public LinePagerIndicator(Context context) {
    super(context);
    lineHeight = 3 * context.getResources().getDisplayMetrics().density;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public void setColors(Integer... colors) {
    // Only the first colour is used, as a background fill; the library blends between the listed
    // colours as pages change.
    setBackgroundColor(colors[0]);
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  @Override public void onPageSelected(final View title) {
    title.post(new Runnable() {
      @Override public void run() {
        int width = title.getWidth();
        int left = title.getLeft();
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
          int textWidth = (int) ((TextView) title).getPaint().measureText(((TextView) title).getText().toString());
          left += (width - textWidth) / 2;
          width = textWidth;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, (int) lineHeight, Gravity.BOTTOM);
        params.leftMargin = left;
        setLayoutParams(params);
      }
    });
  }
}
