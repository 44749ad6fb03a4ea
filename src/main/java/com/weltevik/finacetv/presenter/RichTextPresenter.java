/*
 * Loads a rich-text room's message history by room id and passes its data to the view.
 * stopRefreshing runs after success, and after the default error message on failure, so the
 * refresh state ends either way.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.RichTextContract;
import com.weltevik.finacetv.model.bean.PicHistoryMsgBean;
import com.weltevik.finacetv.model.requestModel.PicMessageRequestModel;

public class RichTextPresenter extends BasePresenterImpl<RichTextContract.Viewer> implements RichTextContract.Presenter {

  public RichTextPresenter(RichTextContract.Viewer view) {
    super(view);
  }

  @Override public void loadHistory(String roomId) {
    PicMessageRequestModel model = new PicMessageRequestModel();
    model.setRoom_id(roomId);
    request(api().richHistory(model), new Answer<PicHistoryMsgBean>() {
      @Override protected void onSuccess(PicHistoryMsgBean bean) {
        view.onHistoryLoaded(bean.getData());
        view.stopRefreshing();
      }

      @Override protected void onFailure(String msg) {
        super.onFailure(msg);
        view.stopRefreshing();
      }
    });
  }
}
