/*
 * Login screen with account and password login, two third-party logins and a link to registration.
 * All clicks go through one onClick switch. The account path reads both trimmed fields and calls
 * the presenter only when both of its checks pass. The presenter reports back through
 * clearPassword or onLoginSuccess; the latter stores the login flag, posts a LoginSuccessEvent on
 * the default EventBus and closes the screen. The share SDK receives this activity's saved state
 * and activity results and is released on destroy, because third-party login returns through those
 * callbacks.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.contract.LoginContract;
import com.weltevik.finacetv.presenter.LoginPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.event.LoginSuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 登录界面
 */

public class LoginActivity extends BaseAutoActivity implements View.OnClickListener,LoginContract.LoginView{

    private static final String TAG = LoginActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.et_account)
    EditText mEt_account;
    @BindView(R.id.et_password)
    EditText mEt_password;
    @BindView(R.id.btn_login)
    Button mBtn_login;
    @BindView(R.id.ib_weChat)
    ImageView mIv_WeChat;
    @BindView(R.id.ib_qq)
    ImageView mIv_qq;
    @BindView(R.id.tv_register)
    TextView mTv_register;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    protected LoginContract.LoginPresenter newPresenter(){
        return new LoginPresenter(this);
    }

    @Override
    public void initStatusBar() {
            // The status bar gets the same color the toolbar gets in initView, so the two read as
            // one bar.
            StatusBarUtil.setColor(this,getResources().getColor(R.color.colorSubject));
    }

    @Override
    protected void initView() {
        // The toolbar becomes the action bar first, and the styling calls below then change that
        // same bar.
        setSupportActionBar(mToolbar);
       mToolbar.setTitleColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.mipmap.icon_navigation_back_white);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.colorSubject));
        mToolbar.setTextTitle("用户登录");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The default is false, so a missing value counts as logged out.
        boolean isLogined = (boolean) SpUtils.get(this,"is_login",false);
        if (isLogined){
            // If the stored flag is already true when the screen returns to the front, the screen
            // closes through the normal success path, which writes the flag again and posts
            // another event.
            onLoginSuccess();
        }
    }

    private void login() {
        String account = mEt_account.getText().toString().trim();
        String password = mEt_password.getText().toString().trim();
        LoginContract.LoginPresenter loginPresenter = (LoginContract.LoginPresenter) presenter;
        // Both checks must pass. The && skips the password check when the account check fails, and
        // either failure shows the same combined message.
        if (loginPresenter.validateAccount(account) && loginPresenter.validatePassword(password)) {
            loginPresenter.requestLogin(0,account, password);
        } else {
            showMessage("用户名和密码不能为空!", 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    /**
     * The presenter gets this activity from here and from getHostContext, for work that needs a
     * screen or context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getHostContext() {
        return getActivity();
    }

    @Override
    public void clearPassword() {
        mEt_password.setText("");
    }

    @Override
    public void onLoginSuccess() {
       // The flag is written before the event is posted, so listeners that read it see the
       // logged-in state.
       SpUtils.put(this,"is_login",true);
        showMessage("登录成功！",2);
        EventBus.getDefault().post(new LoginSuccessEvent());
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the share SDK save its own state next to the activity's.
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Third-party login answers come back as activity results; forwarding them lets the SDK
        // finish the login it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the SDK's hold on this activity after the screen is destroyed.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.btn_login, R.id.ib_weChat, R.id.ib_qq, R.id.tv_register})
    @Override
    public void onClick(View view) {
        // The action is chosen by the clicked view's id. Ids not listed fall through to default
        // and do nothing.
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.ib_weChat:
                ((LoginContract.LoginPresenter) presenter).thirdPartyLogin(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ib_qq:
                ((LoginContract.LoginPresenter) presenter).thirdPartyLogin(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            default:
                break;
        }
    }
}
