/*
 * Lists teachers in a pull-to-refresh RecyclerView; tapping one opens RewardActivity with that
 * teacher's id, name and description as extras. The activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy, and while registered any RewardEvent, such as the one
 * RewardActivity posts on confirm, makes it finish, so confirming a reward closes both screens.
 * loadTeachers fills 20 entries locally before the adapter is built, and a refresh only ends the
 * spinner after a delay. No presenter is used.
 */
package com.weltevik.finacetv.UI.activity.activity.wengu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.wengu.TeacherListAdapter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.wengu.TeacherListBean;
import com.weltevik.finacetv.model.event.RewardEvent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectTeacherActivity extends BaseAutoActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    private TeacherListAdapter teacherAdapter;
    private List<TeacherListBean> teacherList = new ArrayList<>();

    /**
     * Uses EventBus's default posting mode, so it runs on the posting thread; RewardActivity posts
     * from a click handler, which is the main thread.
     */
    @Subscribe
    public void onRewardEvent(RewardEvent event) {
        finish();
    }

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration comes after super.onCreate and is paired with unregister in onDestroy; a
        // RewardEvent posted outside that window is not delivered here.
        super.onCreate(savedInstanceState);
        // EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // 测试数据
        loadTeachers();
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        teacherAdapter = new TeacherListAdapter(this, R.layout.item_teacher_info, teacherList);
        mRv_list.setAdapter(teacherAdapter);

        mToolbar.setTextTitle("最近提问");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        teacherAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                TeacherListBean teacherListBean = teacherList.get(position);
                // A null bean makes the tap do nothing; otherwise all three extras are set
                // together, which RewardActivity needs before it reads any of them.
                if (teacherListBean != null) {
                    // 跳转至打赏 选择金额页面
                    Intent intent = new Intent(getHostContext(), RewardActivity.class);
                    intent.putExtra("teacherId",teacherListBean.getId());
                    intent.putExtra("teacherName",teacherListBean.getName());
                    intent.putExtra("teacherDesc",teacherListBean.getDesc());
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void loadTeachers() {
        for (int i = 0; i < 20; i++) {
            TeacherListBean teacherListBean = new TeacherListBean();
            teacherListBean.setName("张三" + i);
            teacherListBean.setId("" + i);
            // Each field comes from the loop index: i = 2 gives name "张三2", id "2", and a
            // description starting with "张三2".
            teacherListBean.setDesc("张三"+i+"胡说八道");
            teacherList.add(teacherListBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_teacher;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ends the refresh 500 ms later through a main-thread Handler without reloading
        // teacherList.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.endRefreshing();
            }
        }, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from holding this destroyed activity and delivering later
        // events to it.
        super.onDestroy();
        // EventBus
        EventBus.getDefault().unregister(this);
    }
}
