/*
 * Sets up a white support Toolbar with a centred title TextView and a navigation word beside the
 * back icon, both black by default. The built-in title is cleared so only the centred text shows.
 * The word follows the icon: it is hidden when the icon is removed, and it shares the icon's click
 * listener. Setters change the title text, size and height and the colour of both texts.
 */
package com.weltevik.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.weltevik.common.R;
import com.weltevik.common.utils.DensityUtil;
import com.weltevik.common.utils.StringUtils;

public class MyToolbar extends Toolbar {
    TextView titleView;
    /** The word beside the navigation picture; tapping it does what tapping the picture does. */
    TextView navigationWord;
    public MyToolbar(Context context) {
        super(context);
        initView(context);

    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // An empty built-in title stops the Toolbar drawing its own text next to the centred one.
        setTitle("");
        // These insets are raw pixels, not dp.
        setContentInsetsRelative(16,16);
        titleView=new TextView(context);
        titleView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(context,45),Gravity.CENTER));
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(16);
        navigationWord = new TextView(context);
        navigationWord.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        navigationWord.setGravity(Gravity.CENTER_VERTICAL);
        navigationWord.setTextColor(Color.BLACK);
        navigationWord.setText("返回");
        addView(navigationWord);
        // This call comes after navigationWord exists, so the Drawable override below can show the
        // word; the int overload passes through that override.
        setNavigationIcon(R.mipmap.icon_navigation_back_black);
        setBackgroundColor(getResources().getColor(R.color.colorWhite));
        addView(titleView);
    }

    public void setTextTitle(String title){
        // Text that StringUtils.isEmpty rejects leaves the current title in place;
        // setNavigationWord has no such check.
        if(!StringUtils.isEmpty(title)){
            titleView.setText(title);
        }
    }
    public void setTitleColor(int color){
        titleView.setTextColor(color);
        navigationWord.setTextColor(color);
    }

    public void setNavigationWord(String word){
        navigationWord.setText(word);
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        super.setNavigationIcon(icon);
        // Toolbar's own constructor may set the icon before the word exists.
        if (navigationWord != null) {
            // A null icon hides the word, so removing the back icon removes the whole back
            // control.
            navigationWord.setVisibility(icon == null ? GONE : VISIBLE);
        }
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        super.setNavigationOnClickListener(listener);
        navigationWord.setOnClickListener(listener);
    }
    public void setTitleTextSize(int size){
        titleView.setTextSize(size);
    }
    public void setToolbarHeight(int height){
        // Only the title view's height changes and the Toolbar keeps its own height; the value
        // goes straight to TextView.setHeight, which takes pixels.
        titleView.setHeight(height);
    }
}
