/*
 * Live-room screen tests for room 101 against the backend and its chat server. Extra ChatClient
 * connections act as other viewers. Through them a test can see what the app sent, change the
 * member count, or receive notices that the backend pushes with chatNotice. The tests cover what
 * entering shows and sending a message, including as a guest. They also cover viewers joining and
 * leaving, server notices for mute, reload and kick, the fullscreen player, and the emoji panel.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonParser;
import com.weltevik.common.player.LivePlayer;
import com.weltevik.common.widget.keyborad.EmotionView;
import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.UI.activity.activity.MActivity;
import com.weltevik.finacetv.model.bean.PicMessageBean;
import com.weltevik.finacetv.model.event.AdminListEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

public class BroadCastActivityTest extends RoomTest {
  @Test public void enteringShowsTheRoomAndLogsIntoItsChat() {
    // Entering takes about a second of work: the player address and room title, two chat list
    // items, and three items in the rich list.
    BroadCastActivity activity = enter("101", 1);
    LivePlayer player = activity.findViewById(R.id.player);
    assertEquals("http://127.0.0.1:18080/live/101.m3u8", ReflectionHelpers.getField(player, "mOriginUrl"));
    assertTrue(Screens.texts(player).contains("价值投资直播间"));
    Screens.waitFor(() -> chatList(activity).getAdapter().getItemCount() == 2);
    RecyclerView rich = activity.findViewById(R.id.recyclerView);
    Screens.waitFor(() -> rich.getAdapter().getItemCount() == 3);
    assertTrue(Screens.texts(rich).contains("今日直播：20:00 大盘复盘"));
    assertTrue(Screens.texts(rich).contains("收盘点评：指数缩量震荡"));
    // A PicMessageBean.DataEntity posted on the default bus is enough to add a new entry to the
    // rich list; no server round-trip is involved.
    PicMessageBean.DataEntity post = new PicMessageBean.DataEntity();
    post.setContent("午盘速评：券商走强");
    EventBus.getDefault().post(post);
    Screens.waitFor(() -> Screens.texts(rich).contains("午盘速评：券商走强"));
    assertTrue(Screens.texts(activity.findViewById(R.id.tv_info)).contains("专注价值投资，每晚复盘。"));
  }

  @Test public void sentMessageComesBackAndReachesTheRoom() throws Exception {
    // lisi logs in first only to obtain a token for the second client. zhangsan logs in last, so
    // the app's stored session is zhangsan's.
    String lisi = loginAs("lisi", "654321");
    loginAs("zhangsan", "123456");
    BroadCastActivity activity = enter("101", 1);
    try (ChatClient other = new ChatClient(this, lisi, "101")) {
      EditText input = activity.findViewById(R.id.et_content);
      // Sending with an empty field must add nothing: the list goes from 2 to 3 items only once,
      // after the real text is sent.
      Screens.click(activity.findViewById(R.id.btn_send));
      input.setText("今晚看好消费");
      Screens.click(activity.findViewById(R.id.btn_send));
      Screens.waitFor(() -> chatList(activity).getAdapter().getItemCount() == 3);
      // The adapter count can rise before layout; waiting for the child count too makes
      // getChildAt(2) non-null.
      Screens.waitFor(() -> chatList(activity).getChildCount() == 3);
      assertTrue(Screens.texts(chatList(activity).getChildAt(2)).contains("今晚看好消费"));
      // The other viewer receives the message as a type 125 frame whose chatdata is itself a JSON
      // string carrying msg.
      String chatdata = other.next(125).get("chatdata").getAsString();
      assertEquals("今晚看好消费", JsonParser.parseString(chatdata).getAsJsonObject().get("msg").getAsString());
    }
  }

  @Test public void guestIsAskedToLogInBeforeSending() {
    // No loginAs call here, so the app has no session and sending must be refused with a dialog.
    BroadCastActivity activity = enter("101", 1);
    ((EditText) activity.findViewById(R.id.et_content)).setText("你好");
    Screens.click(activity.findViewById(R.id.btn_send));
    assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("登录后才能发言"));
  }

  @Test public void viewersComingAndGoingChangeTheCountAndStaffList() throws Exception {
    BroadCastActivity activity = enter("101", 1);
    try (ChatClient teacher = new ChatClient(this, loginAs("wang", "888888"), "101")) {
      // wang joining raises the member count from 1 to 2 and puts one entry in the sticky
      // AdminListEvent; closing that client brings both back to 1 and 0.
      Screens.waitFor(() -> "2".equals(members(activity)));
      assertEquals(1, EventBus.getDefault().getStickyEvent(AdminListEvent.class).getAdmins().size());
    }
    Screens.waitFor(() -> "1".equals(members(activity)));
    assertEquals(0, EventBus.getDefault().getStickyEvent(AdminListEvent.class).getAdmins().size());
  }

  @Test public void chatServerNoticesMuteReloadAndCloseTheRoom() throws Exception {
    String lisi = loginAs("lisi", "654321");
    loginAs("zhangsan", "123456");
    BroadCastActivity activity = enter("101", 1);
    // The presenter's chatEnabled and room fields are read by reflection to see when each notice
    // has been handled.
    Object presenter = ReflectionHelpers.getField(activity, "presenter");
    EditText input = activity.findViewById(R.id.et_content);
    try (ChatClient other = new ChatClient(this, lisi, "101")) {
      // A type 124 notice with chatenable 0 clears chatEnabled; sending while it is off only
      // toasts and sends nothing.
      backend.chatNotice("101", 124, "{\"chatenable\":0,\"duration\":600}");
      Screens.waitFor(() -> !ReflectionHelpers.<Boolean>getField(presenter, "chatEnabled"));
      input.setText("禁言中");
      Screens.click(activity.findViewById(R.id.btn_send));
      assertEquals("你已被禁言", ShadowToast.getTextOfLatestToast());
      backend.chatNotice("101", 124, "{\"chatenable\":1}");
      Screens.waitFor(() -> ReflectionHelpers.<Boolean>getField(presenter, "chatEnabled"));
      input.setText("又能发言了");
      Screens.click(activity.findViewById(R.id.btn_send));
      // The first message the other client hears: the muted one never went out.
      assertEquals("又能发言了", JsonParser.parseString(other.next(125).get("chatdata").getAsString())
          .getAsJsonObject().get("msg").getAsString());

      // The room object is kept so the test can see it replaced after the type 101 notice;
      // inequality by identity shows a new room was set.
      Object entered = ReflectionHelpers.getField(presenter, "room");
      backend.chatNotice("101", 101, "{\"roomid\":101,\"room_reinit_param\":\"\"}");
      Screens.waitFor(() -> ReflectionHelpers.getField(presenter, "room") != entered);

      // A type 114 notice finishes the activity with the kicked-out toast.
      backend.chatNotice("101", 114, "{}");
      Screens.waitFor(activity::isFinishing);
      assertEquals("你已被踢出房间", ShadowToast.getTextOfLatestToast());
    }
  }

  @Test public void fullscreenShowsTheRoomsPlayerAndBackLeavesIt() throws Exception {
    String lisi = loginAs("lisi", "654321");
    String wang = loginAs("wang", "888888");
    loginAs("zhangsan", "123456");
    BroadCastActivity activity = enter("101", 1);
    // Two extra clients plus the app make three members, and the fullscreen player must show that
    // count too.
    try (ChatClient one = new ChatClient(this, lisi, "101"); ChatClient two = new ChatClient(this, wang, "101")) {
      Screens.waitFor(() -> "3".equals(members(activity)));
      LivePlayer player = activity.findViewById(R.id.player);
      Screens.click(player.getFullscreenButton());
      ViewGroup content = activity.findViewById(android.R.id.content);
      // The fullscreen player is added as the last child of the content frame; with it removed,
      // the content frame is back to one child.
      LivePlayer full = (LivePlayer) content.getChildAt(content.getChildCount() - 1);
      assertTrue(full.isIfCurrentIsFullscreen());
      assertEquals("http://127.0.0.1:18080/live/101.m3u8", ReflectionHelpers.getField(full, "mOriginUrl"));
      assertTrue(Screens.texts(full).containsAll(Arrays.asList("价值投资直播间", "3")));
      Screens.click(full.findViewById(R.id.back));
      assertEquals(1, content.getChildCount());
      assertTrue(activity.findViewById(R.id.et_content).isShown());
      Screens.click(player.getFullscreenButton());
      // The first back press only leaves fullscreen; the second finishes the activity.
      activity.onBackPressed();
      assertEquals(1, content.getChildCount());
      assertFalse(activity.isFinishing());
      activity.onBackPressed();
      assertTrue(activity.isFinishing());
    }
  }

  @Test public void emojiGoesIntoThisScreensFieldAfterAnotherClosed() {
    BroadCastActivity activity = enter("101", 1);
    // A second emoji-capable screen is created and destroyed first; its teardown must not take the
    // emoji panel's target away from this screen.
    Robolectric.buildActivity(MActivity.class).setup().pause().stop().destroy();
    Screens.click(activity.findViewById(R.id.btn_emoji));
    GridView emojis = (GridView) Screens.find(activity.findViewById(R.id.rl_emotion), GridView.class);
    Screens.waitFor(() -> emojis.getChildCount() > 0);
    emojis.performItemClick(emojis.getChildAt(0), 0, 0);
    // The expected text is read from the grid's own adapter, so the test does not depend on which
    // emoji comes first.
    String emoji = ((EmotionView.EmojiGridAdapter) emojis.getAdapter()).getEmoji(0);
    assertEquals(emoji, ((EditText) activity.findViewById(R.id.et_content)).getText().toString());
  }
}
