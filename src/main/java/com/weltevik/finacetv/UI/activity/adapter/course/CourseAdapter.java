/*
 * Binds each course into a row. The cover url goes to ImageLoader with bg_rec, the name and
 * teacher fill two text views, and the price is shown after a yuan sign.
 */
package com.weltevik.finacetv.UI.activity.adapter.course;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.course.CourseListBean;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 课程：封面、名称、老师与价格
 */
public class CourseAdapter extends CommonAdapter<CourseListBean.DataEntityX.CoursesEntity.DataEntity> {

  public CourseAdapter(Context context, int layoutId, List<CourseListBean.DataEntityX.CoursesEntity.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, CourseListBean.DataEntityX.CoursesEntity.DataEntity course, int position) {
    ImageLoader.load((ImageView) holder.getView(R.id.iv_icon), course.getImg(), R.mipmap.bg_rec);
    ((TextView) holder.getView(R.id.tv_name)).setText(course.getName());
    ((TextView) holder.getView(R.id.tv_title)).setText(course.getTeacher());
    ((TextView) holder.getView(R.id.tv_count)).setText(String.format("¥%s", course.getPrice()));
  }
}
