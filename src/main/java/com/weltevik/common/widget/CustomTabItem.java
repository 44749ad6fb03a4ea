/*
 * Builds a tab button in code: a 20dp square icon above a 12sp gray caption, centred in a vertical
 * LinearLayout. Callers chain the setters to give it a caption, a tag and a normal and a selected
 * icon. They then call applyState to switch the icon and caption colour between the selected and
 * unselected look.
 */
package com.weltevik.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevik.common.R;
import com.weltevik.common.utils.DensityUtil;
import com.weltevik.common.utils.StringUtils;

public class CustomTabItem extends LinearLayout {
    private ImageView iconView;
    private TextView titleView;
    /**
     * Both icons use the launcher image until setNormalIcon or setSelectedIcon replaces them.
     */
    private int selectedIcon = R.mipmap.ic_launcher;
    private int normalIcon = R.mipmap.ic_launcher;
    private String tag;

    public CustomTabItem(Context context) {
        super(context);
        initView(context);
    }

    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public CustomTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        iconView=new ImageView(context);
        titleView=new TextView(context);
        titleView.setTextSize(12);
        titleView.setTextColor(Color.GRAY);
        iconView.setLayoutParams(new LinearLayoutCompat.LayoutParams(DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,20)));
        addView(iconView);
        addView(titleView);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * A resId of 0 is ignored. The icon set here is not stored, so the next applyState replaces it
     * with the normal or the selected icon.
     */
    public CustomTabItem setIcon(@DrawableRes int resId){
        if(resId!=0){
            iconView.setImageResource(resId);
        }
        return this;
    }

    public CustomTabItem setTitle(String title){
        if(!StringUtils.isEmpty(title)){
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Selected uses colorPrimaryDark text and selectedIcon; unselected goes back to gray text and
     * normalIcon.
     */
    public CustomTabItem applyState(boolean selected){
        if(selected){
            titleView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            iconView.setImageResource(selectedIcon);
        }else{
            titleView.setTextColor(Color.GRAY);
            iconView.setImageResource(normalIcon);
        }
        return this;
    }
    public CustomTabItem setTabTag(String tag) {
        this.tag = tag;
        return this;
    }
    /**
     * Unlike setSelectedIcon, this also shows the icon at once, so a new tab looks unselected
     * before applyState runs.
     */
    public CustomTabItem setNormalIcon(int resId){
        this.normalIcon = resId;
        iconView.setImageResource(resId);
        return this;
    }

    public CustomTabItem setSelectedIcon(int resId){
        selectedIcon=resId;
        return this;
    }
    /**
     * Returns the string from setTabTag, not the object stored by View.setTag, so setTag has no
     * effect on what this returns.
     */
    @Override
    public String getTag() {
        return tag;
    }
}
