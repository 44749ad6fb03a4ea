/*
 * Shows a fixed list of ten sample posts in a refreshable list with no presenter. Pull-to-refresh
 * only shows the spinner for half a second and reloads nothing. The sample items are built before
 * the adapter is created, so the first draw already has them.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.wengu.WenguAdapter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.wengu.WenguListBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WenguAttentionFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private List<String> mTitles = new ArrayList<>();
    /**
     * The list the adapter draws. It is filled once in initView.
     */
    private List<WenguListBean> mItems = new ArrayList<>();
    private WenguAdapter mAdapter;

    @Override
    protected void initView(View view) {
        loadSampleData();
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRv_list.setAdapter(mAdapter = new WenguAdapter(mContext,R.layout.item_wengu,mItems));
    }

    private void loadSampleData(){
        String[] banner = new String[]{
                "http://images.example/36f0523ee1888a57.jpg",
                "http://images.example/07915a0154ac4a64.jpg",
                "http://images.example/9ec4bc44bfaf07ed.jpg",
                "http://images.example/fa85037f97e8191f.jpg",
                "http://images.example/de13315600ba1cff.jpg",
                "http://images.example/15c5c50e941ba6b0.jpg",
                "http://images.example/10762c593798466a.jpg",
                "http://images.example/eaf1c9d55c5f9afd.jpg",
                "http://images.example/ad99de83e1e3f7d4.jpg",
                "http://images.example/233a5f70512befcc.jpg"


        };
        // Item i gets the first i%9 image addresses. For example, item 3 gets 3 and item 8 gets 8,
        // while item 9 wraps around to none, like item 0.
        for(int i = 0; i < 10; i++){
            WenguListBean bean = new WenguListBean();
            bean.setUsername("测试用户"+i);
            bean.setState(1);
            bean.setContent("n");
            bean.setImageUrl(Arrays.asList(banner).subList(0,i%9));
            mItems.add(bean);
        }
    }

    @Override
    protected BaseContract.BasePresenter createBasePresenter() {
        // This screen supplies no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recyclerview;
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The Handler uses the calling thread's looper, so finishRefreshing runs on that same
        // thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.finishRefreshing();
            }
        },500);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


}
