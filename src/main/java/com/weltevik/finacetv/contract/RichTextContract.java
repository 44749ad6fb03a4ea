/*
 * A viewer asks its presenter for a room's rich-text history by room id, then gets one page of
 * posts and a call to stop refreshing.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.PicHistoryMsgBean;

public interface RichTextContract {

  interface Viewer extends BaseContract.BaseView {
    void onHistoryLoaded(PicHistoryMsgBean.Data data);

    void stopRefreshing();
  }

  interface Presenter extends BaseContract.Presenter {
    /** The room's earlier rich-text posts. */
    void loadHistory(String roomId);
  }
}
