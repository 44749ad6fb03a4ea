/*
 * A presenter takes either an invite code or a team code, each with an extra string, and answers a
 * TeamView through its callbacks.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.TeamHallBean;

/**
 * A team by its code: checked on the invite-code screen, shown in the team hall.
 */
public interface InviteCodeContract {

  interface TeamView extends BaseContract.BaseView {
    /**
     * Every callback has an empty default, so a screen overrides only those it uses, and a call it
     * ignores does nothing.
     */
    default void showInviteCodeError(String msg) {
    }

    default void onInviteCodeSuccess(TeamHallBean.DataEntity dataEntity) {
    }

    default void showError(String errorMsg) {
    }

    default void showTeamHall(TeamHallBean.DataEntity entity) {
    }
  }

  interface TeamPresenter extends BaseContract.Presenter {
    void checkInviteCode(String inviteCode, String extra);

    void requestTeam(String teamCode, String extra);
  }
}
