/*
 * Loads one page of courses with the session token and passes the whole response to the view.
 * stopLoading runs on both outcomes, after the default error message when the request fails.
 */
package com.weltevik.finacetv.presenter.course;

import com.weltevik.finacetv.contract.course.list.CoursePresenter;
import com.weltevik.finacetv.contract.course.list.CourseView;
import com.weltevik.finacetv.model.bean.course.CourseListBean;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;
import com.weltevik.finacetv.presenter.BasePresenterImpl;

public class CoursePresenterImpl extends BasePresenterImpl<CourseView> implements CoursePresenter {

  public CoursePresenterImpl(CourseView view) {
    super(view);
  }

  @Override public void loadCourses(int page) {
    request(api().courses(new PageRequestModel(token(), page)), new Answer<CourseListBean>() {
      @Override protected void onSuccess(CourseListBean bean) {
        view.showCourses(bean);
        view.stopLoading();
      }

      @Override protected void onFailure(String msg) {
        super.onFailure(msg);
        view.stopLoading();
      }
    });
  }
}
