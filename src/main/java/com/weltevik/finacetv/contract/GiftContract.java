/*
 * Pairs a gift view, which is shown the gift list and told when a gift was sent, with a presenter
 * that loads gifts from a BaseRequestModel and sends one through a SendGiftRequestModel.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.GiftBean;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.SendGiftRequestModel;

public interface GiftContract {

  interface GiftView extends BaseContract.BaseView {
    void showGifts(GiftBean data);

    void onGiftSent();
  }

  interface GiftPresenter extends BaseContract.Presenter {
    void loadGifts(BaseRequestModel model);

    void sendGift(SendGiftRequestModel model);
  }
}
