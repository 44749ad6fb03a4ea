/*
 * Blocks scrolling in a RecyclerView but keeps taps working: move events are swallowed before
 * dispatch, while down and up events still reach the list and its items.
 */
package com.weltevik.common.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Returning true claims the move without passing it on, so no child sees it either.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //禁止rv的滑动事件
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }
}
