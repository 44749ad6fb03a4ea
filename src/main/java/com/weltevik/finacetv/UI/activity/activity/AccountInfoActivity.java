/*
 * Shows the account page. On start, if the stored login flag is set, initView sends the stored
 * token through the presenter to fetch user info, and showUserInfo writes the coin balance into
 * the money text. Two rows open the recharge record and gift record screens. The remaining view
 * callbacks do nothing.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.contract.UserContract;
import com.weltevik.finacetv.presenter.MyFragmentPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.MyApplication;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;

/**
 * 用户信息的页面
 */
public class AccountInfoActivity extends BaseAutoActivity implements UserContract.UserView {

    @BindView(R.id.toolbar)   MyToolbar mToolbar;
    @BindView(R.id.tv_money)  TextView  mTv_money;

    /**
     * Delegates to newPresenter so a subclass can supply another UserPresenter; initView casts
     * presenter to UserPresenter and relies on that type.
     */
    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    protected UserContract.UserPresenter newPresenter() {
        return new MyFragmentPresenter(this);
    }


    @Override
    protected void initView() {
        mToolbar.setTextTitle("账户信息");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The stored flag defaults to false and is checked for null before unboxing, so a missing
        // or null value means no request is sent.
        Boolean is_login = (Boolean) SpUtils.get(MyApplication.getContext(), "is_login", false);
        if (is_login != null && is_login) {
            BaseRequestModel baseRequestModel = new BaseRequestModel();
            baseRequestModel.set_token((String) SpUtils.get(getApplicationContext(), "token", ""));
            ((UserContract.UserPresenter) presenter).getUserInfo(baseRequestModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void onNoData() {

    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // When user_info is absent the money text is left unchanged.
        BaseBean.UserInfoEntity user_info = userInfoBean.getUser_info();
        if (user_info != null) {
            String coin = user_info.getCoin();
            // A coin value of "120" is shown as "120  U币", with two spaces before the unit.
            mTv_money.setText(String.format("%s  U币", coin));
        }
    }

    @Override
    public void onRequestSuccess(BaseBean baseBean) {

    }

    @Override
    public void onRequestFinished() {

    }

    @OnClick({R.id.tv_recharge_record, R.id.tv_gift_record})
    public void onViewClicked(View view) {
        // Only the two record rows are routed here; any other id falls through without action.
        switch (view.getId()) {
            case R.id.tv_recharge_record:
                startActivity(new Intent(this, ReChargeRecordActivity.class));
                break;
            case R.id.tv_gift_record:
                startActivity(new Intent(this, GiftRecordActivity.class));
                break;
        }
    }
}
