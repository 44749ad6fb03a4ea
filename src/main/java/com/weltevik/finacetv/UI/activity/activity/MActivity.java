/*
 * Screen with no presenter that loads the activity_video_test layout and, in initView, gives the
 * bound kk layout to the emotion keyboard as its content view.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.weltevik.common.widget.keyborad.EmotionKeyboard;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;

public class MActivity extends BaseAutoActivity {

    @BindView(R.id.ll)
    LinearLayout linearLayout;
    @BindView(R.id.ckb)
    EmotionKeyboard mEmotionKeyboard;
    @BindView(R.id.kk)
    LinearLayout kk;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        mEmotionKeyboard.setContentView(kk);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_test;
    }
}
