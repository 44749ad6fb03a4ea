/*
 * Both methods call the same team-hall endpoint with the same request shape and differ only in
 * where the answer goes.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.finacetv.contract.InviteCodeContract;
import com.weltevik.finacetv.model.bean.TeamHallBean;
import com.weltevik.finacetv.model.requestModel.TeamRequestModel;

/**
 * 团队：校验邀请码，加载团队大厅。
 */
public class InviteCodePresenter extends BasePresenterImpl<InviteCodeContract.TeamView>
    implements InviteCodeContract.TeamPresenter {

  public InviteCodePresenter(InviteCodeContract.TeamView view) {
    super(view);
  }

  /**
   * Success means the code was accepted: the hall data goes to onInviteCodeSuccess, and a refusal
   * goes to showInviteCodeError rather than the default message.
   */
  @Override public void checkInviteCode(String inviteCode, String extra) {
    request(api().teamHall(new TeamRequestModel(inviteCode, extra)), new Answer<TeamHallBean>() {
      @Override protected void onSuccess(TeamHallBean bean) {
        view.onInviteCodeSuccess(bean.getData());
      }

      @Override protected void onFailure(String msg) {
        view.showInviteCodeError(msg);
      }
    });
  }

  /**
   * Used once a team code is known; results go to showTeamHall and errors to showError.
   */
  @Override public void requestTeam(String teamCode, String extra) {
    request(api().teamHall(new TeamRequestModel(teamCode, extra)), new Answer<TeamHallBean>() {
      @Override protected void onSuccess(TeamHallBean bean) {
        view.showTeamHall(bean.getData());
      }

      @Override protected void onFailure(String msg) {
        view.showError(msg);
      }
    });
  }
}
