/*
 * Lists a course's videos as numbered sections. The number comes from the row position, not from
 * the data.
 */
package com.weltevik.finacetv.UI.activity.adapter.course;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.course.CourseBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 课程章节：序号与名称
 */
public class CourseSectionAdapter extends CommonAdapter<CourseBean.DataEntity.CoursesEntity.CourseVideosEntity> {

  public CourseSectionAdapter(Context context, int layoutId, List<CourseBean.DataEntity.CoursesEntity.CourseVideosEntity> datas) {
    super(context, layoutId, datas);
  }

  /**
   * Positions start at 0, so the first row reads "1. name" and the tenth "10. name". The numbers
   * follow list order and move when items are inserted or removed.
   */
  @Override protected void convert(ViewHolder holder, CourseBean.DataEntity.CoursesEntity.CourseVideosEntity section, int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(String.format("%s. %s", position + 1, section.getName()));
  }
}
