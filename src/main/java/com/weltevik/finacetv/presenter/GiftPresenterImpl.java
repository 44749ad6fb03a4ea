/*
 * Loads the gift list with a caller-built request model and sends a gift. Both calls go through
 * the shared request path, so failures show the default error message.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.GiftContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.GiftBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.SendGiftRequestModel;

/**
 * 礼物：读取礼物与U币，赠送礼物。
 */
public class GiftPresenterImpl extends BasePresenterImpl<GiftContract.GiftView> implements GiftContract.GiftPresenter {

  public GiftPresenterImpl(GiftContract.GiftView view) {
    super(view);
  }

  @Override public void loadGifts(BaseRequestModel model) {
    request(api().gifts(model), new Answer<GiftBean>() {
      @Override protected void onSuccess(GiftBean bean) {
        view.showGifts(bean);
      }
    });
  }

  @Override public void sendGift(SendGiftRequestModel model) {
    request(api().sendGift(model), new Answer<BaseBean>() {
      @Override protected void onSuccess(BaseBean bean) {
        // Runs only when the reply reports success; a refusal reaches the default onFailure
        // instead.
        view.showMessage("赠送成功！", 1);
        view.onGiftSent();
      }
    });
  }
}
