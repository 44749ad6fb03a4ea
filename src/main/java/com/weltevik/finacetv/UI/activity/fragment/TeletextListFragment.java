/*
 * Shows a paged list of articles. A refresh resets to page 1 and asks the presenter for it, and
 * loading more asks for the page after the last one received. The presenter replies through
 * showList and then onLoadEnd, which stops the spinner. Tapping an article posts its room data as
 * a sticky RoomEvent and opens TeletextActivity.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.RichAdapter;
import com.weltevik.finacetv.UI.activity.activity.TeletextActivity;
import com.weltevik.finacetv.contract.TeletextContract;
import com.weltevik.finacetv.presenter.TeletextListPresenter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.RichBean;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 文章列表界面
 */

public class TeletextListFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate,TeletextContract.TeletextView {


    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    private List<RichBean.Data.DataEntity> mItems = new ArrayList<>();
    private RichAdapter mAdapter;
    /**
     * The next page to request. It starts at 1 and goes up by one for each page received.
     */
    private int mPage=1;
    private String mCategoryId;

    @Override
    protected BaseContract.BasePresenter createBasePresenter() {
        return createPresenter();
    }

    @Override
    protected void initView(View view) {
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
        mRv_list.setAdapter(mAdapter = new RichAdapter(mContext,R.layout.item_richlist,mItems));
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A password value of 1 marks the room as locked. The event is sticky, so
                // subscribers that register after it is posted can still receive it.
                RichBean.Data.DataEntity item = mItems.get(position);
                RoomEvent e = new RoomEvent();
                e.setLocked(item.getPassword() == 1);
                e.setEngName(item.getEng_name());
                e.setRoomId(item.getRoom_id());
                EventBus.getDefault().postSticky(e);
                startActivity(new Intent(mContext,TeletextActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void reloadData(){
        mPage = 1;
        ((TeletextContract.TeletextPresenter) mPresenter).loadRichList(mCategoryId, mPage);
    }

    protected TeletextContract.TeletextPresenter createPresenter() {
        return new TeletextListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recode_video;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        reloadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        ((TeletextContract.TeletextPresenter) mPresenter).loadRichList(mCategoryId,mPage);
        return true;
    }

    @Override
    public void showList(RichBean list) {
        if(list.getData().getData().isEmpty() && mPage > 1){
            showMessage("暂无更多数据！",4);
        }else {
            if(mPage == 1){
                mItems.clear();
            }
            mPage++;
            mItems.addAll(list.getData().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadEnd() {
        // The check guards against the views having been unbound before the reply arrives.
        if(mRefreshLayout != null){
            mRefreshLayout.resetRefreshState();
        }
    }
}
