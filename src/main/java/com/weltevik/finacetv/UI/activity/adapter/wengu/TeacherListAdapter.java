/*
 * Binds each teacher to two text views, the name as title and the description as the info line.
 * Both are rewritten on every bind, so recycled rows carry nothing over.
 */
package com.weltevik.finacetv.UI.activity.adapter.wengu;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.wengu.TeacherListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TeacherListAdapter extends CommonAdapter<TeacherListBean> {

  public TeacherListAdapter(Context context, int layoutId, List<TeacherListBean> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, TeacherListBean teacher, int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(teacher.getName());
    ((TextView) holder.getView(R.id.tv_info)).setText(teacher.getDesc());
  }
}
