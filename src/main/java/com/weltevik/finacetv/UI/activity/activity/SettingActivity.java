/*
 * Settings screen with only a titled toolbar whose navigation button closes it.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.view.View;

import butterknife.BindView;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;

/**
 * 设置页
 */
public class SettingActivity extends BaseAutoActivity {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // No presenter: this screen loads no data.
        return null;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle("设置");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
