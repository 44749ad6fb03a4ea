/*
 * Loads one page of rich-text rooms in a category and hands the whole response to the view.
 * onLoadEnd runs after success, and after the default error message on failure, so the loading
 * state ends either way.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.TeletextContract;
import com.weltevik.finacetv.model.bean.RichBean;
import com.weltevik.finacetv.model.requestModel.RichListRequestModel;

public class TeletextListPresenter extends BasePresenterImpl<TeletextContract.TeletextView>
    implements TeletextContract.TeletextPresenter {

  public TeletextListPresenter(TeletextContract.TeletextView view) {
    super(view);
  }

  @Override public void loadRichList(String categoryId, int page) {
    request(api().richList(new RichListRequestModel(categoryId, page)), new Answer<RichBean>() {
      @Override protected void onSuccess(RichBean bean) {
        view.showList(bean);
        view.onLoadEnd();
      }

      @Override protected void onFailure(String msg) {
        super.onFailure(msg);
        view.onLoadEnd();
      }
    });
  }
}
