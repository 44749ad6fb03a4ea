/*
 * Two pay entry points share one presenter type through defaults that throw, while the view's
 * message callbacks fall through to the base view's showMessage.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.requestModel.PayResultModel;

/**
 * Paying: a recharge (PayActivity) or a course (CoursePayActivity). Each screen's presenter
 * takes the request that screen sends.
 */
public interface PayContract {

  interface PayView extends BaseContract.BaseView {
    void onPaySuccess();

    default void showToast(String msg) {
      // Every pay message goes through showMessage with the same fixed second argument, so all of
      // them are shown one way.
      showMessage(msg, 3);
    }

    /** The payment was refused or not completed. */
    default void onPayError(String msg) {
      showToast(msg);
    }
  }

  interface PayPresenter extends BaseContract.Presenter {
    /** 充值 */
    default void pay(PayResultModel model) {
      // A presenter that only takes course payments keeps this default, so a recharge call on it
      // fails at once instead of doing nothing.
      throw new UnsupportedOperationException("not a recharge");
    }

    /** 购买课程 */
    default void pay(String courseUuid, String payMode) {
      throw new UnsupportedOperationException("not a course");
    }
  }
}
