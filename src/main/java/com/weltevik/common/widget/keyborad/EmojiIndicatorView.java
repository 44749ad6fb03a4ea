/*
 * Draws a row of small dots, one per emoji page, and marks one dot as the current page.
 * createIndicators must run before selectIndicator, because selectIndicator reads the dot list
 * that createIndicators fills. Callers pass the previous and the new page index on each page
 * change.
 */
package com.weltevik.common.widget.keyborad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.weltevik.common.R;
import com.weltevik.common.utils.DensityUtil;

import java.util.ArrayList;

public class EmojiIndicatorView extends LinearLayout {

    private Context context;
    // 导航点的相关信息
    private int pointSizeDp = 6;
    /**
     * Both pixel values are computed once in the constructor from the dp values beside them, and
     * every dot built later uses them.
     */
    private int pointSizePx;
    private int pointMarginDp = 15;
    private int pointMarginPx;

    /* 存放指示器的集合 */
    private ArrayList<View> indicators;


    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        pointSizePx = DensityUtil.dp2px(context, pointSizeDp);
        pointMarginPx = DensityUtil.dp2px(context, pointMarginDp);
    }


    /**
     * Rebuilds the dots from scratch: it clears the old children and replaces the list, so a
     * second call leaves no stale dots. A pageSize of 0 leaves the row empty. With n dots the row
     * is n*pointSizePx + (n-1)*pointMarginPx wide.
     */
    public void createIndicators(int pageSize) {
        // 创建显示点点的集合类
        indicators = new ArrayList<>();
        this.removeAllViews();
        for (int i = 0; i < pageSize; i++) {
            // 创建点点
            View iv = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(pointSizePx, pointSizePx);
            // The margin goes only between dots, never before the first one.
            if (i != 0) {
                params.leftMargin = pointMarginPx;
            }
            iv.setLayoutParams(params);

            // 第一个点为选中状态
            if (i == 0) {
                iv.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
            } else {
                iv.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
            }

            // 像集合中添加数据
            indicators.add(iv);
            // 在LinearLayout中添加View
            this.addView(iv);
        }
    }

    /**
     * 选择指示器
     */
    public void selectIndicator(int oldIndex, int newIndex) {
        // 指示器修正
        if (oldIndex < 0 || newIndex < 0 || newIndex == oldIndex) {
            newIndex = 0;
            oldIndex = 0;
        }

        View oldView = indicators.get(oldIndex);
        View newView = indicators.get(newIndex);
        // 恢复前一个点点的颜色 (first, so that equal indexes still end with the dot selected)
        oldView.setBackgroundResource(R.drawable.shape_bg_indicator_point_nomal);
        // 把当前的点点变色
        newView.setBackgroundResource(R.drawable.shape_bg_indicator_point_select);
    }
}
