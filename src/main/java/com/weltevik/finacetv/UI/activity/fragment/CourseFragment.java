/*
 * Shows a paged list of courses with pull-to-refresh and load-more, using a CoursePresenter. A
 * refresh sets mPage to 1 and load-more asks for mPage. showCourses replaces the list for page 1,
 * appends it for any other page, and advances mPage only when data arrives. stopLoading is the
 * presenter's way to end the refresh state. Tapping a course opens CourseDetailActivity with that
 * course's video uuid.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.course.CourseAdapter;
import com.weltevik.finacetv.UI.activity.activity.CourseDetailActivity;
import com.weltevik.finacetv.contract.course.list.CoursePresenter;
import com.weltevik.finacetv.contract.course.list.CourseView;
import com.weltevik.finacetv.presenter.course.CoursePresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.course.CourseListBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment implements CourseView, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    private List<CourseListBean.DataEntityX.CoursesEntity.DataEntity> mCourses = new ArrayList<>();
    private CourseAdapter mAdapter;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    /**
     * The next page to request. After a refresh loads page 1, it becomes 2. A load-more then asks
     * for 2 and appends it, and the value becomes 3.
     */
    private int mPage;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews(View view) {
        mRefreshLayout.setDelegate(this);
        mToolbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorSubject));
        mToolbar.setNavigationIcon(null);
        mToolbar.setTextTitle("");
        mToolbar.setTitleColor(Color.WHITE);
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRv_list.setAdapter(mAdapter = new CourseAdapter(mContext, R.layout.item_course, mCourses));
        mRv_list.setBackgroundColor(getResources().getColor(R.color.colorGray));
        // Starting the refresh here triggers the delegate callback, so the first page loads as
        // soon as the views are ready.
        mRefreshLayout.beginRefreshing();
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mCourses directly, and the uuid is passed under the "uuid"
                // extra.
                String uuid = mCourses.get(position).getVideo_uuid();
                Intent intent = new Intent(mContext, CourseDetailActivity.class);
                intent.putExtra("uuid", uuid);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    protected CoursePresenter newPresenter() {
        return new CoursePresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_team;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A refresh always restarts at page 1, so showCourses clears the old list before adding
        // the new data.
        mPage = 1;
        ((CoursePresenter) mPresenter).loadCourses(mPage);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        ((CoursePresenter) mPresenter).loadCourses(mPage);
        // Returning true tells BGARefreshLayout that a load is under way.
        return true;
    }

    @Override
    public void showCourses(CourseListBean bean) {
        // If any level of the response is null, nothing changes and mPage is not advanced, so the
        // next load-more asks for the same page again.
        if (bean != null && bean.getData() != null && bean.getData().getCourses() != null && bean.getData().getCourses().getData() != null) {
            List<CourseListBean.DataEntityX.CoursesEntity.DataEntity> data = bean.getData().getCourses().getData();
            // Only page 1 replaces the list; every other page is appended to it.
            if (mPage == 1) {
                mCourses.clear();
            }
            mCourses.addAll(data);
            mAdapter.notifyDataSetChanged();
            mPage++;
        }
    }

    @Override
    public void stopLoading() {
        // The layout may already be unbound when the presenter reports back, hence the null check.
        if (mRefreshLayout != null) {
            mRefreshLayout.resetRefreshState();
        }
    }
}
