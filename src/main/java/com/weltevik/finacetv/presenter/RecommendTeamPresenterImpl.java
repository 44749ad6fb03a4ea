/*
 * Loads one page of recommended teams with the session token and passes the inner list to the
 * view. A failure message goes to showToast rather than the base class's showMessage.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.RecommendTeamContract;
import com.weltevik.finacetv.model.bean.More.RecommendTeamBean;
import com.weltevik.finacetv.model.requestModel.PageRequestModel;

public class RecommendTeamPresenterImpl extends BasePresenterImpl<RecommendTeamContract.RecommendTeamView>
    implements RecommendTeamContract.RecommendTeamPresenter {

  public RecommendTeamPresenterImpl(RecommendTeamContract.RecommendTeamView view) {
    super(view);
  }

  @Override public void loadTeams(int page) {
    request(api().recommendTeams(new PageRequestModel(token(), page)), new Answer<RecommendTeamBean>() {
      @Override protected void onSuccess(RecommendTeamBean bean) {
        view.showTeams(bean.getData().getData());
      }

      @Override protected void onFailure(String msg) {
        view.showToast(msg);
      }
    });
  }
}
