/*
 * Loads the course list one page at a time for a CourseView.
 */
package com.weltevik.finacetv.contract.course.list;

import com.weltevik.finacetv.baseComponent.BaseContract;

public interface CoursePresenter extends BaseContract.Presenter {
  void loadCourses(int page);
}
