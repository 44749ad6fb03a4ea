/*
 * Shows a vertical list of course videos with CourseSectionAdapter. It has no presenter:
 * createPresenter returns null. mSections starts empty, and the adapter is built from it in
 * initViews.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.course.CourseSectionAdapter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.model.bean.course.CourseBean;

import java.util.ArrayList;
import java.util.List;

public class CourseOutlineFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    /**
     * The list given to CourseSectionAdapter; the rows shown come from these entries.
     */
    private List<CourseBean.DataEntity.CoursesEntity.CourseVideosEntity> mSections = new ArrayList<>();
    private CourseSectionAdapter mAdapter;

    @Override
    protected void initViews(View view) {
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRv_list.setAdapter(mAdapter = new CourseSectionAdapter(mContext, R.layout.item_course_section, mSections));
    }

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // No presenter is used, so mPresenter stays null for this fragment.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_outline;
    }
}
