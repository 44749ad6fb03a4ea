/*
 * Gets each page as the whole CourseListBean, so the screen reads the items under data, then
 * courses.
 */
package com.weltevik.finacetv.contract.course.list;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.course.CourseListBean;

public interface CourseView extends BaseContract.BaseView {
  void showCourses(CourseListBean bean);

  /** A load has ended, answered or not. */
  void stopLoading();
}
