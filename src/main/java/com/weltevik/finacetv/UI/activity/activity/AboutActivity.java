/*
 * Shows the about screen: initView titles the toolbar, makes its navigation button close the
 * activity and prints the app version.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.utils.AppUtils;

public class AboutActivity extends BaseAutoActivity {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.tv_versionName)
    TextView  mTv_versionName;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // No presenter is needed because this screen makes no requests.
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        mToolbar.setTextTitle("关于");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The version name gets a "v" prefix, so a version name of 1.2 is shown as "v1.2".
        mTv_versionName.setText("v" + AppUtils.getVersionName(this));
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }
}
