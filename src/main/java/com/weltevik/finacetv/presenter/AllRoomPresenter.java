/*
 * Loads one page of all rooms using the stored session token and hands the inner list of the
 * response to the view. A failure goes to the view's showError instead of the default message.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.AllRoomContract;
import com.weltevik.finacetv.model.bean.More.MoreRoomBean;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;

public class AllRoomPresenter extends BasePresenterImpl<AllRoomContract.RoomView> implements AllRoomContract.RoomPresenter {

  public AllRoomPresenter(AllRoomContract.RoomView view) {
    super(view);
  }

  @Override public void loadRooms(int page) {
    request(api().allRooms(new PageRequestModel(token(), page)), new Answer<MoreRoomBean>() {
      @Override protected void onSuccess(MoreRoomBean bean) {
        view.showRooms(bean.getData().getData());
      }

      @Override protected void onFailure(String msg) {
        view.showError(msg);
      }
    });
  }
}
