/*
 * Asks for an invite code before the app is entered. The confirm click reads the field, puts in a
 * fixed code when it is empty, shows a loading dialog and sends the code to the presenter. The
 * presenter answers through the error or the success callback. On success the code is saved and
 * the first-run flag is cleared.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.contract.InviteCodeContract;
import com.weltevik.finacetv.presenter.InviteCodePresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.TeamHallBean;

public class InviteCodeActivity extends BaseAutoActivity implements InviteCodeContract.TeamView {

    @BindView(R.id.et_invite_code)
    EditText mEt_inviteCode;
    @BindView(R.id.btn_confirm)
    Button mBtn_confirm;

    /**
     * Kept from the click, so the success callback stores the code that was actually sent even if
     * the field changed in the meantime.
     */
    private String inviteCode;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    protected InviteCodeContract.TeamPresenter newPresenter() {
        return new InviteCodePresenter(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        inviteCode = mEt_inviteCode.getText().toString().trim();
        // 未填写时使用默认邀请码
        if (StringUtils.isEmpty(inviteCode)){
            // This fallback is what makes the error message's advice work: the error clears the
            // field, so the next confirm sends this code.
            inviteCode = "1234tv";
        }
        showLoading(true,"正在校验邀请码...");
        ((InviteCodeContract.TeamPresenter) presenter).checkInviteCode(inviteCode,"");
    }

    @Override
    public void showInviteCodeError(String msg) {
        // The loading dialog is hidden before the field is cleared and the message is shown.
        showLoading(false,null);
        mEt_inviteCode.setText("");
        showMessage(msg+"。点击确定可跳过该步骤", 3);

    }

    @Override
    public void onInviteCodeSuccess(TeamHallBean.DataEntity dataEntity) {
        showLoading(false,null);
        SpUtils.put(this,"inviteCode",inviteCode);
        SpUtils.put(this,"first_in",false);
        // The step is done: the stored values change, MainActivity starts and this screen closes.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
