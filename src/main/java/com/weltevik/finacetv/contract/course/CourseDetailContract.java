/*
 * A presenter looks up a course by one of its video uuids; the view gets the whole CourseBean,
 * including is_buy and the current video.
 */
package com.weltevik.finacetv.contract.course;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.course.CourseBean;

public interface CourseDetailContract {

  interface CourseDetailView extends BaseContract.BaseView {
    void showCourseDetail(CourseBean response);
  }

  interface CourseDetailPresenter extends BaseContract.Presenter {
    /** The course of the video, with that video as the current one. */
    void loadCourseDetail(String videoUuid);
  }
}
