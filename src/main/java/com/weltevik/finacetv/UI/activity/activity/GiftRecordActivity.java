/*
 * Shows a paged list of gift records with pull-to-refresh and load-more. A refresh resets the page
 * counter to 1 and asks the presenter for that page. The presenter answers through showRecords,
 * which replaces or appends rows in the records list the adapter draws from and then advances the
 * counter. endRefreshing clears the spinner state once a request finishes. Because page only moves
 * forward when an answer arrives, load-more always asks for the page after the last one received.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.GiftRecordAdapter;
import com.weltevik.finacetv.contract.GiftRecordContract;
import com.weltevik.finacetv.presenter.GiftRecordPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.GiftRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 礼物记录页
 */


public class GiftRecordActivity extends BaseAutoActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, GiftRecordContract.GiftRecordView {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private GiftRecordAdapter adapter;
    /**
     * The adapter gets this list by reference. It is only cleared and appended to, never replaced,
     * so notifyDataSetChanged is enough to redraw it.
     */
    private List<GiftRecordBean.DataEntityX.DataEntity> records = new ArrayList<>();
    /**
     * Next page to request. Example: a refresh sets 1, the answer for page 1 leaves 2, and the
     * next load-more asks for page 2.
     */
    private int page = 1;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }


    protected GiftRecordContract.GiftRecordPresenter newPresenter() {
        return new GiftRecordPresenter(this);
    }

    @Override
    protected void initView() {
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mRv_list.setAdapter(adapter = new GiftRecordAdapter(this, R.layout.item_gift_record,records));
        mToolbar.setTextTitle("礼物记录");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The refresh starts only after the delegate and adapter are set, so the first page can
        // load into a ready list when the screen opens.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_record;
    }

    @Override
    public void showRecords(List<GiftRecordBean.DataEntityX.DataEntity> list) {
        // 第一页时清空旧数据
        if (page==1) {
            records.clear();
        }
        records.addAll(list);
        adapter.notifyDataSetChanged();
        // This runs for every answer, empty or not, so each answer moves the counter on by one.
        page++;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Resetting before the request makes showRecords clear the old rows when this answer
        // arrives.
        page=1;
        ((GiftRecordContract.GiftRecordPresenter) presenter).requestRecords(page);
    }

    @Override
    public void endRefreshing() {
        // The binding's unbind sets this field to null, so an answer that arrives after the views
        // are released is ignored here.
        if (mRefreshLayout!=null) {
            mRefreshLayout.resetRefreshState();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        ((GiftRecordContract.GiftRecordPresenter) presenter).requestRecords(page);
        // Returning true keeps the loading state until the answer resets it, so another scroll to
        // the bottom does not request the same page again.
        return true;
    }
}
