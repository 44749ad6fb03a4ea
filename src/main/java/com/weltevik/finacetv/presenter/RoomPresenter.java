/*
 * Drives a live room screen. Registering in onCreate delivers the latest sticky RoomEvent, which
 * loads the room over HTTP. Chat-server events then arrive on the main thread and maintain a
 * session-to-user map of who is present, the private-chat target, and whether sending is allowed.
 * Every change to that map recomputes the member count and posts a sticky AdminListEvent.
 * Following and sending read the login flag and need the room to have loaded.
 */
package com.weltevik.finacetv.presenter;

import android.support.v4.util.LongSparseArray;

import com.google.gson.Gson;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.contract.RoomContract;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.model.chatModel.ChatEnableModel;
import com.weltevik.finacetv.model.chatModel.ChatModel;
import com.weltevik.finacetv.model.chatModel.KickOutModel;
import com.weltevik.finacetv.model.chatModel.LoginAckModel;
import com.weltevik.finacetv.model.chatModel.RoomReInitModel;
import com.weltevik.finacetv.model.chatModel.SessionParaModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyInModel;
import com.weltevik.finacetv.model.chatModel.SomeBodyOutModel;
import com.weltevik.finacetv.model.event.AdminListEvent;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.weltevik.finacetv.model.requestModel.InitRoomRequestModel;
import com.weltevik.finacetv.model.requestModel.SendMessageRequestModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 房间：取粘性 RoomEvent 加载房间，跟随聊天服务器的进出与消息，发送聊天与关注。
 */
public class RoomPresenter extends BasePresenterImpl<RoomContract.RoomView> implements RoomContract.Presenter {

  /**
   * Users at or above this room level go into the first list of AdminListEvent; ADMIN_LEVEL users
   * also pass this check, so admins appear in both lists.
   */
  private static final int TEACHER_LEVEL = 1000;
  private static final int ADMIN_LEVEL = 2000;
  private final Gson gson = new Gson();
  /** The people in the room's chat, by session. */
  private final LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> present = new LongSparseArray<>();
  /**
   * Null until initRoom succeeds; following and sending do nothing while it is null.
   */
  private RoomInfoBean.DataEntity room;
  /** The room as entered, loaded again when the chat server re-initialises it. */
  private RoomEvent entered;
  /** The session private messages go to; 0 sends to the whole room. */
  private long toSessionId;
  /** Off while the chat server has turned this user's sending off. */
  private boolean chatEnabled = true;

  public RoomPresenter(RoomContract.RoomView view) {
    super(view);
  }

  @Override public void onCreate() {
    // Registering here makes EventBus deliver any sticky RoomEvent posted earlier straight away,
    // so the room starts loading when the screen is created.
    EventBus.getDefault().register(this);
  }

  @Override public void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onRoomEvent(RoomEvent event) {
    // Kept so onRoomReInit can replay the same request with the same room id, English name and
    // tag.
    entered = event;
    InitRoomRequestModel model = new InitRoomRequestModel();
    model.set_token(token());
    model.setRoom_id(event.getRoomId());
    model.setEng_name(event.getEngName());
    model.setTag(event.getTag());
    request(api().initRoom(model), new Answer<RoomInfoBean>() {
      @Override protected void onSuccess(RoomInfoBean bean) {
        room = bean.getData();
        view.showRoom(room);
        view.showRoomInfo(room.getRoompara());
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginAck(LoginAckModel ack) {
    // Any non-zero ack is treated as a failed entry.
    if (ack.getLoginack() != 0) view.showMessage("进入聊天室失败", 3);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSessionPara(SessionParaModel session) {
    // The server's session list replaces the map wholesale, so anyone missed by earlier in and out
    // events is dropped.
    present.clear();
    for (SomeBodyInModel user : session.getUsers()) present.put(user.getSessionid(), user.getUserpara());
    onPresentChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSomeBodyIn(SomeBodyInModel in) {
    present.put(in.getSessionid(), in.getUserpara());
    onPresentChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSomeBodyOut(SomeBodyOutModel out) {
    present.remove(out.getSessionid());
    onPresentChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChat(ChatModel chat) {
    view.onMessageReceived(gson.fromJson(chat.getChatdata(), ChatMessage.class));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onKickOut(KickOutModel kick) {
    view.showMessage("你已被踢出房间", 3);
    view.finish();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChatEnable(ChatEnableModel enable) {
    // Zero turns sending off; any other value turns it back on.
    chatEnabled = enable.getChatenable() != 0;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRoomReInit(RoomReInitModel reInit) {
    if (entered != null) onRoomEvent(entered);
  }

  private void onPresentChanged() {
    // For example, sessions at levels 500, 1000 and 2500 give a count of 3, two entries in users
    // and one in admins.
    view.onMemberCountChanged(present.size());
    LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> users = new LongSparseArray<>();
    LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> admins = new LongSparseArray<>();
    for (int i = 0; i < present.size(); i++) {
      RoomInfoBean.DataEntity.UserparaEntity user = present.valueAt(i);
      if (user.getLevelinroom() >= TEACHER_LEVEL) users.put(present.keyAt(i), user);
      if (user.getLevelinroom() >= ADMIN_LEVEL) admins.put(present.keyAt(i), user);
    }
    // Posted sticky so a list screen opened later still receives the most recent lists.
    EventBus.getDefault().postSticky(new AdminListEvent(users, admins));
  }

  private boolean isLogin() {
    return (Boolean) SpUtils.get(view.getHostContext(), "is_login", false);
  }

  @Override public void checkLogin() {
    // Guests get the login dialog; a logged-in user follows the loaded room, and nothing happens
    // if the room has not loaded yet.
    if (!isLogin()) {
      view.showLoginDialog();
    } else if (room != null) {
      InitRoomRequestModel model = new InitRoomRequestModel();
      model.set_token(token());
      model.setRoom_id(room.getRoom_id());
      request(api().followRoom(model), new Answer<BaseBean>() {
        @Override protected void onSuccess(BaseBean bean) {
          view.onFollowSuccess();
        }
      });
    }
  }

  @Override public void setPrivateChatTarget(long uid) {
    // Reset first so an unknown uid falls back to 0, the whole room. If several sessions share the
    // uid, the last one in the map wins.
    toSessionId = 0;
    for (int i = 0; i < present.size(); i++) {
      if (present.valueAt(i).getUid() == uid) toSessionId = present.keyAt(i);
    }
  }

  @Override public void sendMessage(String msg) {
    // Checks run in order: login, then mute, then a non-empty message and a loaded room; the last
    // case does nothing and shows no message.
    if (!isLogin()) {
      view.showLoginDialog();
    } else if (!chatEnabled) {
      view.showMessage("你已被禁言", 2);
    } else if (!StringUtils.isEmpty(msg) && room != null) {
      // The current private target goes with every message until setPrivateChatTarget changes it.
      SendMessageRequestModel model =
          new SendMessageRequestModel(room.getRoom_id(), room.getRoompara().getChat_token(), msg, toSessionId);
      model.set_token(token());
      request(api().sendMessage(model), new Answer<BaseBean>() {
        @Override protected void onSuccess(BaseBean bean) {
        }
      });
    }
  }
}
