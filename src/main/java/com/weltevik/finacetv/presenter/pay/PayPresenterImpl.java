/*
 * Recharges by setting the session token on the caller's PayResultModel before sending it. It then
 * reports onPaySuccess, or shows the failure message through showToast.
 */
package com.weltevik.finacetv.presenter.pay;

import com.weltevik.finacetv.contract.PayContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.requestModel.PayResultModel;
import com.weltevik.finacetv.presenter.BasePresenterImpl;

/**
 * 充值：把金额和支付方式交给后台支付；未完成的支付由界面提示。
 */
public class PayPresenterImpl extends BasePresenterImpl<PayContract.PayView> implements PayContract.PayPresenter {

  public PayPresenterImpl(PayContract.PayView view) {
    super(view);
  }

  @Override public void pay(PayResultModel model) {
    // The token is written into the passed model itself, so the caller's object changes too.
    model.set_token(token());
    request(api().recharge(model), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        view.onPaySuccess();
      }

      @Override protected void onFailure(String msg) {
        view.showToast(msg);
      }
    });
  }
}
