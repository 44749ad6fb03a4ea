/*
 * Shows a list of shares in a pull-to-refresh RecyclerView and, when one is tapped, posts that
 * ShareListBean on the default EventBus and closes, so any subscriber registered for ShareListBean
 * receives the choice. loadShares fills the list locally with 20 entries before the adapter is
 * built, and a refresh only ends the spinner after a delay without changing the data. No presenter
 * is used.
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
import com.weltevik.finacetv.UI.activity.adapter.wengu.ShareListAdapter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.wengu.ShareListBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectShareActivity extends BaseAutoActivity implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    private List<ShareListBean> shareList = new ArrayList<>();
    private ShareListAdapter shareAdapter;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // 测试数据
        loadShares();
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets shareList after loadShares has filled it, so the entries show on first
        // layout without a notify call.
        shareAdapter = new ShareListAdapter(this, R.layout.item_share_info, shareList);
        mRv_list.setAdapter(shareAdapter);

        mToolbar.setTextTitle("选择股票");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 选择某只股票】事件
        shareAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // position indexes shareList directly, so the adapter must show items in the same
                // order; the bean itself is the event, delivered to subscribers whose parameter
                // type is ShareListBean.
                ShareListBean shareListBean = shareList.get(position);
                EventBus.getDefault().post(shareListBean);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void loadShares() {
        for (int i = 0; i < 20; i++) {
            ShareListBean shareListBean = new ShareListBean();
            // Name and id come from the loop index: i = 3 gives name "SDG10003" and id "3".
            shareListBean.setShareName("SDG1000" + i);
            shareListBean.setShareId("" + i);
            shareList.add(shareListBean);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_share;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The Handler is created on the main thread, so endRefreshing runs there 500 ms later;
        // nothing is reloaded.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.endRefreshing();
            }
        }, 500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more is started.
        return false;
    }
}
