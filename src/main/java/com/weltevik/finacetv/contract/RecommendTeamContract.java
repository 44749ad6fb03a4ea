/*
 * A presenter loads recommended teams one page at a time; the view gets that page's items or a
 * message to show as a toast.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.More.RecommendTeamBean;

import java.util.List;

public interface RecommendTeamContract {

  interface RecommendTeamView extends BaseContract.BaseView {
    void showTeams(List<RecommendTeamBean.DataEntityX.DataEntity> data);

    void showToast(String msg);
  }

  interface RecommendTeamPresenter extends BaseContract.Presenter {
    void loadTeams(int page);
  }
}
