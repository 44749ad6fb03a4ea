/*
 * Lets a presenter fetch sent-gift records by page number and hand that page's items, and the end
 * of a refresh, to a screen.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.GiftRecordBean;

import java.util.List;

public interface GiftRecordContract {

  interface GiftRecordView extends BaseContract.BaseView {
    void showRecords(List<GiftRecordBean.DataEntityX.DataEntity> list);

    void endRefreshing();
  }

  interface GiftRecordPresenter extends BaseContract.Presenter {
    void requestRecords(int page);
  }
}
