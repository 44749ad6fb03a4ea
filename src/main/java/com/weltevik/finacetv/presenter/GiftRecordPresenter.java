/*
 * Loads a page of gift records with the session token and passes the inner list to the view.
 * endRefreshing runs on both success and failure, after the default error message in the failure
 * case, so the refresh indicator stops either way.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.GiftRecordContract;
import com.weltevik.finacetv.model.bean.GiftRecordBean;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;

public class GiftRecordPresenter extends BasePresenterImpl<GiftRecordContract.GiftRecordView>
    implements GiftRecordContract.GiftRecordPresenter {

  public GiftRecordPresenter(GiftRecordContract.GiftRecordView view) {
    super(view);
  }

  @Override public void requestRecords(int page) {
    request(api().giftRecords(new PageRequestModel(token(), page)), new Answer<GiftRecordBean>() {
      @Override protected void onSuccess(GiftRecordBean bean) {
        view.showRecords(bean.getData().getData());
        view.endRefreshing();
      }

      @Override protected void onFailure(String msg) {
        super.onFailure(msg);
        view.endRefreshing();
      }
    });
  }
}
