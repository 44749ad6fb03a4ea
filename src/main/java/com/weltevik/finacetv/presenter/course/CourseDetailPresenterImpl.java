/*
 * Requests one course's details by video uuid with the session token and no pay mode, and passes
 * the full response to the view. Failures use the default error message.
 */
package com.weltevik.finacetv.presenter.course;

import com.weltevik.finacetv.contract.course.CourseDetailContract;
import com.weltevik.finacetv.model.bean.course.CourseBean;
import com.weltevik.finacetv.model.requestModel.CourseRequestModel;
import com.weltevik.finacetv.presenter.BasePresenterImpl;

public class CourseDetailPresenterImpl extends BasePresenterImpl<CourseDetailContract.CourseDetailView>
    implements CourseDetailContract.CourseDetailPresenter {

  public CourseDetailPresenterImpl(CourseDetailContract.CourseDetailView view) {
    super(view);
  }

  @Override public void loadCourseDetail(String videoUuid) {
    request(api().courseDetail(new CourseRequestModel(token(), videoUuid, null)), new Answer<CourseBean>() {
      @Override protected void onSuccess(CourseBean bean) {
        view.showCourseDetail(bean);
      }
    });
  }
}
