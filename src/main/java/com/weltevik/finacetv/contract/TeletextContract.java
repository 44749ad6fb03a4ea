/*
 * A presenter loads one page of rich-text rooms for a category id; the view gets the whole
 * RichBean, code and message included.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.RichBean;

public interface TeletextContract {

  interface TeletextView extends BaseContract.BaseView {
    void showList(RichBean list);

    /** A load has ended, answered or not. */
    void onLoadEnd();
  }

  interface TeletextPresenter extends BaseContract.Presenter {
    void loadRichList(String categoryId, int page);
  }
}
