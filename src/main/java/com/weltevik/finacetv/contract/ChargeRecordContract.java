/*
 * Pairs the top-up record view, which receives loaded records and is told to end its refresh
 * indicator, with a presenter that loads records by page.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.ChargeRecordBean;

import java.util.List;

public interface ChargeRecordContract {

  interface ChargeRecordView extends BaseContract.BaseView {
    void onRecordsLoaded(List<ChargeRecordBean.DataEntityX.DataEntity> items);

    void hideRefresh();
  }

  interface ChargeRecordPresenter extends BaseContract.Presenter {
    void loadRecords(int page);
  }
}
