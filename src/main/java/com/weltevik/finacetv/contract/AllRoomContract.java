/*
 * Pairs a room-list view, which receives a page of rooms or an error message, with a presenter
 * that loads rooms one page number at a time.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.More.MoreRoomBean;

import java.util.List;

public interface AllRoomContract {

  interface RoomView extends BaseContract.BaseView {
    void showRooms(List<MoreRoomBean.DataEntityX.DataEntity> roomList);

    void showError(String msg);
  }

  interface RoomPresenter extends BaseContract.Presenter {
    void loadRooms(int page);
  }
}
