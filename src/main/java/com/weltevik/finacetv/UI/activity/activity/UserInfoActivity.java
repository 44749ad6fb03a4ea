/*
 * Profile screen that lists nickname, sex and signature and lets the user edit each one. initView
 * builds a fixed three-row list. onStart prepares a ModifyInfoRequestModel with the saved token,
 * and each row's dialog fills in update type and value before handing it to the presenter.
 * onResume reloads the profile when the stored login flag is set, and showUserInfo writes the
 * result into the rows and the avatar. Because that reload runs on every resume, returning from
 * SelectAvatarActivity fetches the profile again.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.contract.UserContract;
import com.weltevik.finacetv.presenter.MyFragmentPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.MyApplication;
import com.weltevik.finacetv.UI.activity.fragment.InputDialog;
import com.weltevik.finacetv.utils.ImageLoader;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.bean.home.TitleInfoModel;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.ModifyInfoRequestModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseAutoActivity implements UserContract.UserView {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.rl_avatar)
    RelativeLayout mRl_avatar;
    private TitleAdapter adapter;
    /**
     * Rows by index: 0 is nickname, 1 is sex and 2 is signature. Both the click switch and
     * showUserInfo depend on this order.
     */
    private List<TitleInfoModel> titleItems = new ArrayList<>(4);
    /**
     * One request object shared by all three dialogs. Each edit overwrites its type and value
     * before sending, and onStart recreates it with the current token.
     */
    private ModifyInfoRequestModel modifyRequest;
    /**
     * An option's index is also the value sent to the server: 0 for "男", 1 for "女".
     */
    private String[] sexOptions= {"男","女"};

    @Override
    protected BaseContract.Presenter createPresenter() {
        return createUserPresenter();
    }

    /**
     * A subclass can override this factory to supply a different presenter.
     */
    protected UserContract.UserPresenter createUserPresenter() {
        return new MyFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        initTitleItems();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new TitleAdapter(this,R.layout.item_user_info,titleItems);
        mRecyclerView.setAdapter(adapter);
        // Positions match titleItems, so only the three rows react to clicks; long clicks are not
        // consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                switch (position){
                    case 0:
                        showNicknameDialog();//修改昵称
                        break;
                    case 1:
                        showSexDialog();//修改性别
                        break;
                    case 2:
                        showSignDialog();//修改签名
                        break;

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int pos) {
                return false;
            }
        });
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mToolbar.setTextTitle("用户信息");
    }

    /**
     * Runs each time the screen becomes visible, so profile changes made on other screens appear
     * here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadUserInfo();
    }

    /**
     * onStart runs before onResume, so the request exists before any dialog can be opened. The
     * token is re-read each time, falling back to the given default when none is stored.
     */
    @Override
    protected void onStart() {
        super.onStart();
        modifyRequest = new ModifyInfoRequestModel();
        modifyRequest.set_token((String) SpUtils.getParam(this,"token",""));
    }

    private void showNicknameDialog() {
        InputDialog dialog = new InputDialog(this,true)
                .setTitle("修改昵称")
                .setHint("请输入昵称...")
                .setTitleColor(getResources().getColor(R.color.colorSubject));
        dialog.setCallback(new InputDialog.InputCallback() {
            @Override
            public void onInput(String input) {
                // The loading text includes the entered nickname.
                showLoading(true,"正在修改昵称"+input);
                modifyRequest.setUpdate_type("nickname");
                modifyRequest.setUpdate_value(input);
                ((UserContract.UserPresenter) presenter).modifyInfo(modifyRequest);
            }
        });
        dialog.show();
    }

    private void showSignDialog() {
        InputDialog dialog = new InputDialog(this,true)
                .setTitle("修改签名")
                .setHint("请输入个性签名...")
                .setTitleColor(getResources().getColor(R.color.colorSubject));
        dialog.setCallback(new InputDialog.InputCallback() {
            @Override
            public void onInput(String input) {
                showLoading(true,"正在修改个性签名");
                modifyRequest.setUpdate_type("sign");
                modifyRequest.setUpdate_value(input);
                ((UserContract.UserPresenter) presenter).modifyInfo(modifyRequest);
            }
        });
        dialog.show();
    }

    /**
     * Choosing an option dismisses the sheet first, then sends the option's index as the value.
     * For example, picking "女" at index 1 sends type "sex" with value "1".
     */
    private void showSexDialog() {
        final ActionSheetDialog dialog = new ActionSheetDialog(this,sexOptions)
                .title("修改性别")
                .titleTextColor(getResources().getColor(R.color.colorSubject));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                showLoading(true,"正在修改性别为"+sexOptions[position]+"...");
                modifyRequest.setUpdate_type("sex");
                modifyRequest.setUpdate_value(String.valueOf(position));
                ((UserContract.UserPresenter) presenter).modifyInfo(modifyRequest);
            }
        });
        dialog.show();
    }

    /**
     * Rows start with titles only; their info text is filled later by showUserInfo.
     */
    private void initTitleItems() {
        TitleInfoModel model = new TitleInfoModel();
        model.setTitle("昵称");
        titleItems.add(model);
        model = new TitleInfoModel();
        model.setTitle("性别");
        titleItems.add(model);
        model = new TitleInfoModel();
        model.setTitle("签名");
        titleItems.add(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Binds each row's title and info into item_user_info. The info stays empty until the profile
     * loads.
     */
    private class TitleAdapter extends CommonAdapter<TitleInfoModel> {
        TitleAdapter(Context context, int layoutId, List<TitleInfoModel> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, TitleInfoModel titleInfo, final int position) {
            TextView title = holder.getView(R.id.tv_title);
            TextView info = holder.getView(R.id.tv_info);
            title.setText(titleInfo.getTitle());
            info.setText(titleInfo.getInfo());
        }
    }

    @OnClick(R.id.rl_avatar)
    public void onClick() {
        // Opens the avatar picker; the reload in onResume refreshes the avatar afterwards.
        startActivity(new Intent(this,SelectAvatarActivity.class));
    }

    @Override
    public Context getHostContext() {
        return this;
    }

    /**
     * Only logged-in users are queried, and the null check guards the cast Boolean. The request
     * carries the saved token. When not logged in nothing is sent and the rows keep their current
     * text.
     */
    @Override
    public void loadUserInfo() {
        Boolean isLogin = (Boolean) SpUtils.getParam(MyApplication.getContext(), "is_login", false);
        if (isLogin != null && isLogin){
            BaseRequestModel requestModel = new BaseRequestModel();
            requestModel.set_token((String) SpUtils.getParam(this,"token",""));
            ((UserContract.UserPresenter) presenter).getUserInfo(requestModel);
        }
    }

    /**
     * Nothing changes when the response has no user info. The avatar URL is the media_base_url
     * string plus the icon path, with R.mipmap.avatar as placeholder. Sex "0" shows "男" and any
     * other non-null value shows "女"; for example "1" gives "女". A null sex leaves that row
     * unchanged. notifyDataSetChanged then redraws all rows.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
        BaseBean.UserInfoEntity userInfoEntity = bean.getUser_info();
        if (userInfoEntity != null){
            ImageLoader.load(mAvatar,getString(R.string.media_base_url)+userInfoEntity.getIcon(),R.mipmap.avatar);
            titleItems.get(0).setInfo(userInfoEntity.getNickname());
            if (userInfoEntity.getSex() != null) {
                titleItems.get(1).setInfo(userInfoEntity.getSex().equals("0") ? "男" : "女");
            }
            titleItems.get(2).setInfo(userInfoEntity.getSign());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestSuccess(BaseBean bean) {

    }

    @Override
    public void onRequestFailed() {

    }
}
