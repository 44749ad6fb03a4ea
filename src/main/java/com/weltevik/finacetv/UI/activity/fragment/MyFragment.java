/*
 * Shows the user's profile screen: an avatar, name and UID header, a login text that doubles as
 * logout, and a fixed list of menu options that open other screens. Login state is read from the
 * shared-preferences key is_login at each decision rather than kept in a field. On resume, a
 * logged-in user triggers a getUserInfo request to the presenter; the view callbacks showUserInfo
 * and showGuest fill or reset the header and bind or unbind the push device token, and
 * registerPush registers with the push service under the uid. An event bus subscriber feeds user
 * info into the same showUserInfo path.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.activity.AboutActivity;
import com.weltevik.finacetv.UI.activity.activity.AccountInfoActivity;
import com.weltevik.finacetv.UI.activity.activity.LoginActivity;
import com.weltevik.finacetv.UI.activity.activity.PayActivity;
import com.weltevik.finacetv.UI.activity.activity.SettingActivity;
import com.weltevik.finacetv.UI.activity.activity.UserInfoActivity;
import com.weltevik.finacetv.contract.UserContract;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.MyApplication;
import com.weltevik.finacetv.presenter.MyFragmentPresenter;
import com.weltevik.finacetv.utils.ImageLoader;
import com.weltevik.finacetv.model.entity.MyOption;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment implements UserContract.UserView {
    /**
     * Last user entity shown; registerPush depends on it, so it stays null until showUserInfo
     * receives a non-null entity.
     */
    private BaseBean.UserInfoEntity userInfo;
    private String deviceToken;

    /**
     * The same view toggles: with is_login true it asks the presenter to log out, otherwise it
     * opens the login screen.
     */
    @OnClick(R.id.tv_login)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // SpUtils.get returns an Object; the cast assumes the stored value is a Boolean,
                // with false as the default when the key is absent.
                if (((boolean) SpUtils.get(mContext, "is_login", false))) {
                    ((UserContract.UserPresenter) mPresenter).logout();
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * Bus events carry only the entity, so it is wrapped into a UserInfoBean to reuse
     * showUserInfo; the label is then recomputed from is_login because showUserInfo sets it only
     * for a non-null entity.
     */
    @Subscribe
    public void onUserInfoEvent(BaseBean.UserInfoEntity event) {
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setUser_info(event);
        showUserInfo(userInfoBean);
        mTv_login.setText(((boolean) SpUtils.get(mContext, "is_login", false)) ? "退出当前账号" : "登录");
    }

    /**
     * Filled once in onCreate; the adapter holds this same list, and item clicks map a position
     * back to its icon id.
     */
    private List<MyOption> options = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public Context getHostContext() {
        return mContext;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populated at fragment creation rather than in initViews, so the list is not appended to
        // again each time the view is recreated.
        initOptions();
    }

    @Override
    protected void initViews(View view) {
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRv_list.setAdapter(new OptionAdapter(mContext, R.layout.item_my_option, options));
        ((CommonAdapter) mRv_list.getAdapter()).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Dispatch keys on the drawable id, not the position, so reordering initOptions
                // does not change which screen an item opens; for example position 3 holds
                // icon_setting and opens SettingActivity.
                switch (options.get(position).getIcon()) {
                    case R.mipmap.icon_my_baseinfo:
                        // Profile, account and recharge screens need login; without it the user is
                        // sent to the login screen instead, while about and settings open
                        // unconditionally.
                        if (((boolean) (SpUtils.get(mContext, "is_login", false)))) {
                            startActivity(new Intent(mContext, UserInfoActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case R.mipmap.icon_my_security:
                        if (((boolean) (SpUtils.get(mContext, "is_login", false)))) {
                            startActivity(new Intent(mContext, AccountInfoActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case R.mipmap.icon_my_account:
                        if (((boolean) (SpUtils.get(mContext, "is_login", false)))) {
                            startActivity(new Intent(mContext, PayActivity.class));
                        } else {
                            startActivity(new Intent(mContext, LoginActivity.class));
                        }
                        break;
                    case R.mipmap.icon_my_about:
                        startActivity(new Intent(mContext, AboutActivity.class));
                        break;
                    case R.mipmap.icon_setting:
                        startActivity(new Intent(mContext, SettingActivity.class));
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
        // Sets the initial label from the stored login state; showUserInfo and showGuest change it
        // later.
        if (((boolean) (SpUtils.get(mContext, "is_login", false)))) {
            mTv_login.setText("退出当前账号");
        } else {
            mTv_login.setText("登录");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile each time the fragment resumes, but only for a logged-in user;
        // guests keep whatever header was last shown.
        Boolean isLogin = (Boolean) SpUtils.get(MyApplication.getContext(), "is_login", false);
        if (isLogin != null && isLogin) {
            BaseRequestModel model = new BaseRequestModel();
            // The stored token is sent with the request, or an empty string when none is stored.
            model.set_token((String) SpUtils.get(mContext, "token", ""));
            ((UserContract.UserPresenter) mPresenter).getUserInfo(model);
        }
    }

    @BindView(R.id.rv_list)
    RecyclerView mRv_list;

    @BindView(R.id.tv_login)
    TextView mTv_login;
    @BindView(R.id.iv_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mTv_name;
    @BindView(R.id.tv_id)
    TextView mTv_uid;

    /**
     * Order here is display order; each icon id must match a case in the item click switch, or
     * tapping that item does nothing.
     */
    private void initOptions() {
        options.add(new MyOption(R.mipmap.icon_my_baseinfo, "基本信息"));
        options.add(new MyOption(R.mipmap.icon_my_security, "账户信息"));
        options.add(new MyOption(R.mipmap.icon_my_account, "充值"));
        options.add(new MyOption(R.mipmap.icon_setting, "设置"));
        options.add(new MyOption(R.mipmap.icon_my_about, "关于"));
    }

    @Override
    protected BaseContract.BasePresenter getPresenter() {
        return createPresenter();
    }

    /**
     * Called from getPresenter; the presenter receives this fragment as its view.
     */
    protected UserContract.UserPresenter createPresenter() {
        return new MyFragmentPresenter(this);
    }

    /**
     * Does nothing; the header is left unchanged by this callback.
     */
    @Override
    public void onLogout() {
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // The entity may be null, in which case the field becomes null and the header keeps its
        // previous content.
        this.userInfo = userInfoBean.getUser_info();
        if (userInfo != null) {
            String uid = String.valueOf(userInfo.getUid());
            // The avatar path is appended to the media_base_url string resource, with
            // R.mipmap.avatar passed as the fallback image.
            ImageLoader.load(mAvatar, getString(R.string.media_base_url) + userInfo.getIcon(), R.mipmap.avatar);
            mTv_name.setText(userInfo.getNickname());
            mTv_uid.setText(String.format("UID %s", uid));
            mTv_login.setText("退出当前账号");
            // The device token is bound to the uid only while is_register_push is false, so once
            // registerPush has set it true the binding is not requested again.
            Boolean isRegisterPush = (Boolean) SpUtils.get(mContext, "is_register_push", false);
            if (!isRegisterPush) {
                // An empty string is passed when no device token was stored.
                deviceToken = (String) SpUtils.get(mContext, "device_token", "");
                ((UserContract.UserPresenter) mPresenter).bindDeviceToken(deviceToken, uid);
            }
        }
    }

    @Override
    public void showGuest(BaseBean baseBean) {
        mAvatar.setImageResource(R.mipmap.avatar);
        mTv_name.setText("游客");
        mTv_uid.setText(R.string.default_uid);
        mTv_login.setText("登录");
        String token = (String) SpUtils.get(mContext, "device_token", "");
        ((UserContract.UserPresenter) mPresenter).unbindDeviceToken(token);
    }

    @Override
    public void registerPush() {
        // Skipped when no user has been shown yet or the uid is zero, so registration only ever
        // uses a non-zero uid.
        if (userInfo != null && userInfo.getUid() != 0) {
            // The flag is stored before registration finishes; onFail clears it, so the device
            // token is bound again on the next showUserInfo.
            SpUtils.put(mContext, "is_register_push", true);
            final String uid = String.valueOf(userInfo.getUid());
            // Registers under the application context with the uid as account; on success the uid
            // is also applied as a push tag.
            XGPushManager.registerPush(mContext.getApplicationContext(), uid, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    //此处token注册成功
                    //成功之后，设置tag
                    XGPushManager.setTag(mContext, uid);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    SpUtils.put(mContext, "is_register_push", false);
                }
            });
        }
    }

    /**
     * Renders each option as one text view: the title, the option's icon on the left and a shared
     * arrow icon on the right.
     */
    private class OptionAdapter extends CommonAdapter<MyOption> {

        OptionAdapter(Context context, int layoutId, List<MyOption> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder holder, MyOption myOption, int position) {
            TextView textView = holder.getView(R.id.tv_item);
            textView.setText(myOption.getTitle());
            // Drawable order is left, top, right, bottom; 0 means no drawable on that side.
            textView.setCompoundDrawablesWithIntrinsicBounds(myOption.getIcon(), 0, R.mipmap.icon_next, 0);
        }
    }
}
