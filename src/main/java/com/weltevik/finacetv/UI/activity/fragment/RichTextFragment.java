/*
 * Shows a room's picture-and-text messages below a text header, with pull-down refresh and
 * load-more turned off. onShowMessage asks the presenter for a room's history, or keeps the room
 * id in pendingRoomId until initView has built the adapter. onHistoryLoaded appends that history
 * to historyList, the list the adapter displays. An EventBus subscriber on the main thread inserts
 * each live message at the top of the list. Every change is announced on the header wrapper that
 * the RecyclerView holds.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.RichTextAdapter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.contract.RichTextContract;
import com.weltevik.finacetv.model.bean.PicHistoryMsgBean;
import com.weltevik.finacetv.model.bean.PicMessageBean;
import com.weltevik.finacetv.presenter.RichTextPresenter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * describe: 文字图文
 */
public class RichTextFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, RichTextContract.Viewer {
    private static final String TAG = RichTextFragment.class.getSimpleName();

    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private HeaderAndFooterWrapper headerWrapper;
    /**
     * Last non-empty history page received; it is replaced on each load.
     */
    private List<PicMessageBean.DataEntity> dataList = new ArrayList<>();
    /**
     * The adapter's backing list. History is appended to its end and live messages are inserted at
     * index 0.
     */
    private List<PicMessageBean.DataEntity> historyList = new ArrayList<>();
    private RichTextAdapter richAdapter;
    private LinearLayoutManager layoutManager;
    private TextView headerView;
    private String headerText;
    private String message;
    /** A room asked for before the view was made; its history loads once the view is there. */
    private String pendingRoomId;

    @Override
    protected BaseContract.Presenter createPresenter() {
        return buildPresenter();
    }


    /**
     * Runs on the main thread for each new message. It needs headerWrapper and layoutManager,
     * which are only set in initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterData(PicMessageBean.DataEntity bean) {
        historyList.add(0, bean);
        // The list shows the header wrapper, so the change is announced there.
        headerWrapper.notifyDataSetChanged();
        // The header row sits at wrapper position 0, so seeing position 0 means the user is at the
        // top. In that case the list scrolls to show the new message; otherwise a notice says one
        // arrived.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            mRecyclerView.scrollToPosition(0);
        } else {
            showMessage("有新的图文消息", 0);
        }


    }

    /**
     * Empty text is ignored and the previous header stays. The converted text is stored so
     * initView can show it if the header doesn't exist yet.
     */
    public void setHeaderText(String str) {
        if (!StringUtils.isEmpty(str)) {
            headerText = StringUtils.toDisplayText(str);
            if (headerView != null) {
                headerView.setText(headerText);
            }
        }
    }

    @Override
    protected void initView(View v) {
        // Inflated without a parent because the wrapper places it as a header row.
        headerView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.header_textview, null);
        mRefreshLayout.setPullDownRefreshEnable(false);
        mRefreshLayout.setDelegate(this);
        richAdapter = new RichTextAdapter(mContext, R.layout.item_rich_live, historyList);
        mRecyclerView.setLayoutManager(layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        headerWrapper = new HeaderAndFooterWrapper(richAdapter);
        headerWrapper.addHeaderView(headerView);
        headerView.setText(headerText);
        mRecyclerView.setAdapter(headerWrapper);
        // A room requested before the view existed loads now that richAdapter is set. The request
        // is cleared so it runs only once.
        if (pendingRoomId != null) {
            onShowMessage(pendingRoomId);
            pendingRoomId = null;
        }
        // Row click, content click and selection events are received but do nothing.
        richAdapter.setItemListener(new RichTextAdapter.ItemListener() {
            @Override
            public void onItemClick(View v, long itemId, BaseContract.Holder holder) {

            }

            @Override
            public void onContentClick(String tag, int position) {

            }

            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    protected RichTextContract.Presenter buildPresenter() {
        return new RichTextPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rich;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, so no more pages are asked for from the bottom.
        return false;
    }

    public void onShowMessage(String msg) {
        // A non-null richAdapter means the view is ready. Before that, only the latest early
        // request is kept.
        if (richAdapter != null) {
            ((RichTextContract.Presenter) mPresenter).loadHistory(msg);
        } else {
            pendingRoomId = msg;
        }
    }

    //历史图文信息
    @Override
    public void onHistoryLoaded(final PicHistoryMsgBean.Data data) {
        // An empty history leaves the list as it is. A non-empty one is added after the current
        // entries, including any messages already received live.
        if (!data.getData().isEmpty()) {
            dataList.clear();
            dataList = data.getData();
            historyList.addAll(dataList);
            headerWrapper.notifyDataSetChanged();
        }
    }

    /**
     * 停止刷新
     */
    @Override
    public void stopRefreshing() {
        // Does nothing while the refresh layout isn't bound.
        if (mRefreshLayout != null) {
            mRefreshLayout.endRefreshing();
        }
    }
}
