/*
 * Question detail screen with a toolbar and a vertical list under a pull-to-refresh layout. A
 * refresh does no loading: it is ended on a timer, and load-more is always declined.
 */
package com.weltevik.finacetv.UI.activity.activity.wengu;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

/**
 * 问题详情：标题栏与一个可下拉刷新的列表；没有数据来源，刷新 500 毫秒后结束。
 */
public class QuestionDetailActivity extends BaseAutoActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // This activity receives both refresh callbacks below.
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mToolbar.setTextTitle("问题详情");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The Handler is made on the UI thread, so endRefreshing runs there 500 ms after the pull
        // starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.endRefreshing();
            }
        }, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false turns down every load-more request, so no footer spinner appears.
        return false;
    }
}
