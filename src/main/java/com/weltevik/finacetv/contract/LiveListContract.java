/*
 * Asks a presenter for one page of a code's videos; the viewer gets either that page's items or a
 * failure message to show.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.LiveBean;

import java.util.List;

public interface LiveListContract {

  interface Viewer extends BaseContract.BaseView {
    void onVideosLoaded(List<LiveBean.DataEntityX.DataEntity> data);

    void onLoadFailed(String msg);
  }

  interface Presenter extends BaseContract.Presenter {
    void loadVideoList(String code, int page);
  }
}
