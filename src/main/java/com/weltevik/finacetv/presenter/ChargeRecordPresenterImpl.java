/*
 * Loads a page of recharge records with the session token and passes the inner list to the view.
 * Both outcomes call hideRefresh so the refresh indicator stops; on failure the default error
 * message is shown first.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.ChargeRecordContract;
import com.weltevik.finacetv.model.bean.ChargeRecordBean;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;

public class ChargeRecordPresenterImpl extends BasePresenterImpl<ChargeRecordContract.ChargeRecordView>
    implements ChargeRecordContract.ChargeRecordPresenter {

  public ChargeRecordPresenterImpl(ChargeRecordContract.ChargeRecordView view) {
    super(view);
  }

  @Override public void loadRecords(int page) {
    request(api().rechargeRecords(new PageRequestModel(token(), page)), new Answer<ChargeRecordBean>() {
      @Override protected void onSuccess(ChargeRecordBean bean) {
        view.onRecordsLoaded(bean.getData().getData());
        view.hideRefresh();
      }

      @Override protected void onFailure(String msg) {
        super.onFailure(msg);
        view.hideRefresh();
      }
    });
  }
}
