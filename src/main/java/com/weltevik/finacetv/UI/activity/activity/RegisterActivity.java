/*
 * Registration screen. The account and password are trimmed and checked by the LoginPresenter,
 * which runs the registration request. A successful registration comes back through
 * onLoginSuccess, which marks the user as logged in and closes the screen.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.contract.LoginContract;
import com.weltevik.finacetv.presenter.LoginPresenter;

/**
 * @描述: 注册界面。注册成功即登录，返回登录界面时它随之关闭。
 */
public class RegisterActivity extends BaseAutoActivity implements LoginContract.LoginView {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.et_account)
    EditText mEt_account;
    @BindView(R.id.et_password)
    EditText mEt_password;
    @BindView(R.id.btn_register)
    Button mBtn_register;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle("用户注册");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        // Both fields are trimmed, so input made only of spaces counts as empty when checked.
        String account = mEt_account.getText().toString().trim();
        String password = mEt_password.getText().toString().trim();
        LoginContract.LoginPresenter loginPresenter = (LoginContract.LoginPresenter) presenter;
        // Both checks must pass. The short-circuit skips the password check when the account
        // fails, and one message covers either failure.
        if (loginPresenter.validateAccount(account) && loginPresenter.validatePassword(password)) {
            loginPresenter.requestRegister(account, password);
        } else {
            showMessage("用户名和密码不能为空!", 1);
        }
    }

    /**
     * Gives the presenter an Activity to work with.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void clearPassword() {
        mEt_password.setText("");
    }

    /**
     * Registration reuses the login callback. The is_login flag is written to shared preferences
     * before the screen finishes, so screens opened later already see the user as logged in.
     */
    @Override
    public void onLoginSuccess() {
        SpUtils.put(this, "is_login", true);
        showMessage("注册成功！", 2);
        finish();
    }
}
