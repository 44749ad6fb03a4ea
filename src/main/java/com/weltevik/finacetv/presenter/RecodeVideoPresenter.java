/*
 * Loads one page of a team's recorded videos by invite code and hands the inner list to
 * onVideosLoaded. Failures go to onLoadFailed with the message instead of the default message.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.LiveListContract;
import com.weltevik.finacetv.model.bean.LiveBean;
import com.weltevik.finacetv.model.requestModel.VideoListRequestModel;

public class RecodeVideoPresenter extends BasePresenterImpl<LiveListContract.Viewer> implements LiveListContract.Presenter {

  public RecodeVideoPresenter(LiveListContract.Viewer view) {
    super(view);
  }

  @Override public void loadVideoList(String code, int page) {
    request(api().recordedVideos(new VideoListRequestModel(code, page)), new Answer<LiveBean>() {
      @Override protected void onSuccess(LiveBean bean) {
        view.onVideosLoaded(bean.getData().getData());
      }

      @Override protected void onFailure(String msg) {
        view.onLoadFailed(msg);
      }
    });
  }
}
