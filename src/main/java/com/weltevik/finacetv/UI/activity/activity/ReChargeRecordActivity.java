/*
 * Shows the user's recharge records in a vertical list fed by ChargeRecordPresenterImpl. page is
 * state shared by the two refresh callbacks and onRecordsLoaded. The callbacks read it to build
 * the request; onRecordsLoaded uses it to decide whether to replace or append, then advances it.
 * hideRefresh is the view hook that takes the layout out of its refreshing or loading state.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.RechargeRecordAdapter;
import com.weltevik.finacetv.contract.ChargeRecordContract;
import com.weltevik.finacetv.presenter.ChargeRecordPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.ChargeRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharge record list. Pull-to-refresh reloads page 1, and loading more asks for the next page.
 */
public class ReChargeRecordActivity extends BaseAutoActivity implements BGARefreshLayout
        .BGARefreshLayoutDelegate, ChargeRecordContract.ChargeRecordView {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private RechargeRecordAdapter adapter;
    private List<ChargeRecordBean.DataEntityX.DataEntity> records = new ArrayList<>();

    /**
     * Next page to request; a value of 1 means the next answer replaces the list.
     */
    private int page = 1;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChargeRecordContract.ChargeRecordPresenter newPresenter() {
        return new ChargeRecordPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initView() {
        // The delegate must be set before the beginRefreshing call at the end of initView, since
        // that call starts the first load through onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false));
        mRv_list.setAdapter(adapter = new RechargeRecordAdapter(this, R.layout
                .item_recharge_record, records));
        mToolbar.setTextTitle("充值记录");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        ((ChargeRecordContract.ChargeRecordPresenter) presenter).loadRecords(page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        ((ChargeRecordContract.ChargeRecordPresenter) presenter).loadRecords(page);
        // Returning true keeps the loading state until the answer resets it, so another scroll to
        // the bottom does not request the same page again.
        return true;
    }

    @Override
    public void onRecordsLoaded(List<ChargeRecordBean.DataEntityX.DataEntity> items) {
        // Example: a refresh asks for page 1, and its answer clears the list, adds the items and
        // sets page to 2. A load-more then asks for page 2, and its answer appends and sets page
        // to 3.
        if (page == 1) {
            records.clear();
        }
        records.addAll(items);
        adapter.notifyDataSetChanged();
        page++;
    }

    @Override
    public void hideRefresh() {
        // The binding's unbind sets this field to null, and the check keeps a later presenter
        // callback from dereferencing it.
        if (mRefreshLayout != null) {
            mRefreshLayout.resetRefreshState();
        }
    }
}
