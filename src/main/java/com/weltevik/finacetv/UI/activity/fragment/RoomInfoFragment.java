/*
 * Shows a room's introduction text in one TextView and uses no presenter. setInfo may run before
 * or after the view is bound, because initView shows the stored text either way.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;

/**
 * describe: 房间简介
 */

public class RoomInfoFragment extends BaseFragment {
    @BindView(R.id.tv_info)
    TextView mTv_info;

    private String info;


    @Override
    protected void initView(View v) {
        mTv_info.setText(info);
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        // No presenter is used; the text comes only through setInfo.
        return null;
    }

    public void setInfo(String text) {
        info = StringUtils.toDisplayText(text);
        // The view may not be bound yet; initView shows the stored text then.
        if (mTv_info != null) {
            mTv_info.setText(info);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_info;
    }
}
