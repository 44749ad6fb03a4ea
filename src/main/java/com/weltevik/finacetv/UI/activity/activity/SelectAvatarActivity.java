/*
 * Avatar picker. Eight bundled images are shown in a four-column grid, and one tap marks the
 * choice and sends a modify-info request of type "icon" through the presenter; the screen closes
 * once the request succeeds. The grid position maps to a server path numbered from 1.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.contract.UserContract;
import com.weltevik.finacetv.model.bean.AvatarModel;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.UserInfoBean;
import com.weltevik.finacetv.model.requestModel.ModifyInfoRequestModel;
import com.weltevik.finacetv.presenter.MyFragmentPresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择头像：点击一个头像即提交修改，成功后返回。头像 n 在服务器上的路径为 avatar/n.png。
 */
public class SelectAvatarActivity extends BaseAutoActivity implements UserContract.UserView {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    /**
     * The order of this array sets both the grid order and the server file number: index i is
     * uploaded as avatar/(i+1).png.
     */
    private int[] avatarRes = {R.mipmap.avatar_1, R.mipmap.avatar_2, R.mipmap.avatar_3, R.mipmap.avatar_4,
            R.mipmap.avatar_5, R.mipmap.avatar_6, R.mipmap.avatar_7, R.mipmap.avatar_8};
    private List<AvatarModel> avatars = new ArrayList<>();
    private AvatarAdapter adapter;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return new MyFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        for (int res : avatarRes) {
            // Every avatar starts unmarked. The mark appears only after a tap.
            avatars.add(new AvatarModel(false, res));
        }
        // With 4 columns, the 8 avatars fill exactly two rows.
        mRv_list.setLayoutManager(new GridLayoutManager(this, 4));
        mRv_list.setAdapter(adapter = new AvatarAdapter(this, R.layout.item_avatar, avatars));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Exactly one item is marked: the tapped one. Every other item is cleared, so
                // earlier choices do not stay marked.
                for (int i = 0; i < avatars.size(); i++) {
                    avatars.get(i).setShowChoice(i == position);
                }
                adapter.notifyDataSetChanged();
                showLoading(true, "正在修改头像...");
                ModifyInfoRequestModel request = new ModifyInfoRequestModel();
                request.set_token((String) SpUtils.get(SelectAvatarActivity.this, "token", ""));
                request.setUpdate_type("icon");
                // Position 0 sends "avatar/1.png" and position 7 sends "avatar/8.png".
                request.setUpdate_value("avatar/" + (position + 1) + ".png");
                ((UserContract.UserPresenter) presenter).modifyInfo(request);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mToolbar.setTextTitle("选择头像");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_avatar;
    }

    /**
     * Intentionally empty; this screen never asks for user info.
     */
    @Override
    public void showUserInfo(UserInfoBean bean) {
    }

    /**
     * Any successful response closes the picker. Nothing else on this screen sends requests, so it
     * can only be the avatar change.
     */
    @Override
    public void onRequestSuccess(BaseBean bean) {
        finish();
    }

    /**
     * Binds each avatar's image and shows the check mark only on the marked item.
     */
    private class AvatarAdapter extends CommonAdapter<AvatarModel> {
        AvatarAdapter(Context context, int layoutId, List<AvatarModel> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, AvatarModel avatar, int position) {
            ((ImageView) holder.getView(R.id.iv_avatar)).setImageResource(avatar.getAvatarRes());
            holder.getView(R.id.iv_choice).setVisibility(avatar.isShowChoice() ? View.VISIBLE : View.GONE);
        }
    }
}
