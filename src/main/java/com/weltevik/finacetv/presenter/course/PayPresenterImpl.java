/*
 * Buys a course by sending its uuid and chosen pay mode with the session token to the payment
 * endpoint. It then reports onPaySuccess, or passes the failure message to onPayError instead of
 * the default.
 */
package com.weltevik.finacetv.presenter.course;

import com.weltevik.finacetv.contract.PayContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.requestModel.CourseRequestModel;
import com.weltevik.finacetv.presenter.BasePresenterImpl;

/**
 * 购买课程：把课程与支付方式交给后台支付。
 */
public class PayPresenterImpl extends BasePresenterImpl<PayContract.PayView> implements PayContract.PayPresenter {

  public PayPresenterImpl(PayContract.PayView view) {
    super(view);
  }

  @Override public void pay(String courseUuid, String payMode) {
    request(api().payCourse(new CourseRequestModel(token(), courseUuid, payMode)), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        view.onPaySuccess();
      }

      @Override protected void onFailure(String msg) {
        view.onPayError(msg);
      }
    });
  }
}
