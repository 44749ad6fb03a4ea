/*
 * The view side comes in two layers: RoomView holds what every room screen needs, and TeletextView
 * adds gifts, video routes, tabs, loading, sharing and request results. The presenter's
 * checkLogin, sendMessage and setPrivateChatTarget drive the room, and the view answers through
 * callbacks. Callbacks that not every screen uses have empty defaults.
 */
package com.weltevik.finacetv.contract;

import com.weltevik.common.Gift.bean.GiftBean2;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.RoomInfoBean;

import java.util.List;

/**
 * A room: the presenter takes the sticky RoomEvent, loads the room, follows its chat and sends
 * to it. BroadCastActivity is a RoomView, TeletextActivity a TeletextView.
 */
public interface RoomContract {

  interface RoomView extends BaseContract.BaseView {
    void showRoomInfo(RoomInfoBean.DataEntity.RoomparaEntity info);

    /** Asks a guest to log in. */
    void showLoginDialog();

    void onMessageReceived(ChatMessage message);

    /** Closes the room. */
    void finish();

    /** The whole room as loaded: the notice, the intro and the user's own data too. */
    default void showRoom(RoomInfoBean.DataEntity data) {
    }

    /** The number of people in the room's chat. */
    default void onMemberCountChanged(int count) {
    }

    default void onFollowSuccess() {
    }
  }

  /**
   * Extends RoomView, so a screen implementing it must also handle room info, the login dialog,
   * incoming messages and finish.
   */
  interface TeletextView extends RoomView {
    /**
     * Only teletext screens get gift events; a plain RoomView never has this method.
     */
    void onGiftEvent(GiftBean2 event);

    void onChatLoaded();

    void showVideoRoutes(List<RoomInfoBean.DataEntity.RoomparaEntity.VideoRouteEntity> list);

    void onTabSelected(int position);

    void onLoadStart();

    void onLoadEnd();

    void onShareResult(String from, boolean success);

    void onShareFailed(String cause);

    /**
     * Gets the whole BaseBean, so the screen can read its code, msg and user_info.
     */
    void onRequestSuccess(BaseBean bean);

    void onRequestFailed();

    void onStateChanged();
  }

  interface Presenter extends BaseContract.Presenter {
    /** A guest is asked to log in; a user follows the room. */
    void checkLogin();

    /** Sends the text to the room's chat; a guest is asked to log in, empty text is not sent. */
    void sendMessage(String msg);

    /** Sends the messages only to this user's session (a private chat); -1 sends to the room. */
    void setPrivateChatTarget(long uid);
  }
}
