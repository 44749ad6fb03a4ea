/*
 * Drives the live room's gift panel, private chat and share menu against the in-process backend,
 * reading results from views, toasts and what a second chat client receives. Each test logs in,
 * enters a room through RoomTest.enter with the member count it expects, then taps with
 * Screens.click and polls with Screens.waitFor, since answers arrive from other threads.
 * ChatClient instances opened in try-with-resources join the same room, so the test can see and
 * send messages as another account. They are closed when the test method ends, before RoomTest's
 * @After destroys the room's chat service.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.UI.activity.activity.GiftQueryActivity;
import com.weltevik.finacetv.UI.activity.activity.GiftRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GiftsAndSharingTest extends RoomTest {

  /**
   * Scoping the lookup to fl_panel picks the gift panel's list even if the room screen holds
   * another view with the rv_list id.
   */
  private static RecyclerView gifts(BroadCastActivity room) {
    return room.findViewById(R.id.fl_panel).findViewById(R.id.rv_list);
  }

  /** Opens the gift panel and waits for the gifts and the coins. */
  private static void openGifts(BroadCastActivity room) {
    // tv_uMoney is absent from the tree until the panel is shown, hence the null check before the
    // cast. The balance fills in asynchronously, so the wait needs a non-empty label and all three
    // gift rows.
    Screens.click(room.findViewById(R.id.tv_gift));
    Screens.waitFor(() -> room.findViewById(R.id.tv_uMoney) != null
        && ((TextView) room.findViewById(R.id.tv_uMoney)).length() > 0 && gifts(room).getChildCount() == 3);
  }

  /**
   * Reads the balance as the label shows it, so callers compare strings such as "100".
   */
  private static String coins(BroadCastActivity room) {
    return ((TextView) room.findViewById(R.id.tv_uMoney)).getText().toString();
  }

  /**
   * NATIVE graphics mode makes Robolectric decode real bitmaps, so pictureColour can read pixel
   * values from the gift images.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void giftCostsCoinsIsRecordedAndRefusedWhenShort() throws Exception {
    // The teacher client joins room 101 first, so the room shows 2 present and an admin is there
    // to receive the gift.
    try (ChatClient teacher = new ChatClient(this, loginAs("wang", "888888"), "101")) {
      loginAs("zhangsan", "123456");
      BroadCastActivity room = enter("101", 2);
      openGifts(room);
      // Each gift shows its own picture, as the backend serves it.
      Set<Integer> served = new HashSet<>(Arrays.asList(0xffe91e63, 0xffff9800, 0xff1976d2));
      // The colours are compared as sets because the order the rows bind in doesn't matter.
      // pictureColour returns 0 until a picture has loaded, so the loop retries until all three
      // have arrived.
      Screens.waitFor(() -> {
        Set<Integer> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) shown.add(Screens.pictureColour(gifts(room).getChildAt(i).findViewById(R.id.iv_gift)));
        return shown.equals(served);
      });
      // Later the balance reads 50, so the single gift given below costs 100 - 50 = 50 coins.
      assertEquals("100", coins(room));
      // No admin was chosen for a private chat: the gift goes to the last admin present.
      assertEquals("王老师", ((TextView) room.findViewById(R.id.tv_give)).getText().toString());
      // This confirm comes before any gift is picked. The third gift is then chosen and confirmed,
      // and only after that is the rv_action_list of counts read.
      Screens.click(room.findViewById(R.id.btn_confirm));
      Screens.click(gifts(room).getChildAt(2));
      Screens.click(room.findViewById(R.id.btn_confirm));
      RecyclerView counts = room.findViewById(R.id.rv_action_list);
      // The count at position 3 needs more than 100 coins, so it is refused with the shortage
      // toast. Position 0 is a single gift, which the teacher sees as "x1" and 100 coins cover.
      Screens.click(counts.getChildAt(3));
      Screens.click(room.findViewById(R.id.btn_confirm));
      waitForToast("U币不足，请充值");
      Screens.click(counts.getChildAt(0));
      Screens.click(room.findViewById(R.id.btn_confirm));
      waitForToast("赠送成功！");
      // A successful gift closes the panel, so its balance label leaves the tree and openGifts
      // must run again to read the new balance.
      Screens.waitFor(() -> room.findViewById(R.id.tv_uMoney) == null);
      // chatdata is itself a JSON string, hence the second parse before reading msg.
      assertTrue(JsonParser.parseString(teacher.next(125).get("chatdata").getAsString())
          .getAsJsonObject().get("msg").getAsString().contains("跑车 x1"));

      openGifts(room);
      assertEquals("50", coins(room));
      // The record list is built fresh and loads from the backend, so the gift just given appears
      // as its first row.
      GiftRecordActivity records = Robolectric.buildActivity(GiftRecordActivity.class).setup().get();
      RecyclerView list = records.findViewById(R.id.rv_list);
      Screens.waitFor(() -> list.getChildCount() > 0);
      assertTrue(Screens.texts(list.getChildAt(0)).contains("送给王老师 跑车 x1"));
    }
  }

  /**
   * With only this account present there is no admin. The toast is read without waiting, so the
   * refusal is shown synchronously on the tap.
   */
  @Test public void withoutAnAdminNoGiftCanBeGiven() throws Exception {
    loginAs("zhangsan", "123456");
    BroadCastActivity room = enter("101", 1);
    openGifts(room);
    Screens.click(room.findViewById(R.id.tv_give));
    assertEquals("管理人员不在直播间，暂时无法赠送！", ShadowToast.getTextOfLatestToast());
  }

  @Test public void privateChatGoesToTheChosenAdminAndBack() throws Exception {
    // The teacher token is kept because the test later posts the teacher's reply through
    // api/chat/send itself.
    String teacherToken = loginAs("wang", "888888");
    try (ChatClient teacher = new ChatClient(this, teacherToken, "101");
         ChatClient viewer = new ChatClient(this, loginAs("lisi", "654321"), "101")) {
      loginAs("zhangsan", "123456");
      // Three present: the teacher, the other viewer and this account.
      BroadCastActivity room = enter("101", 3);
      ViewPager tabs = room.findViewById(R.id.vp_viewpager);
      // Page 3 holds the private chat, where btn_select chooses the admin to write to.
      tabs.setCurrentItem(3);
      Screens.click(room.findViewById(R.id.btn_select));
      Dialog picker = ShadowDialog.getLatestDialog();
      // The picker is found by type inside the dialog's decor view. Of the three present only the
      // teacher is listed, hence the wait for one entry.
      ListView admins = (ListView) Screens.find(picker.getWindow().getDecorView(), ListView.class);
      Screens.waitFor(() -> admins.getChildCount() == 1);
      // performItemClick runs the ListView's item listener as a tap would, after which the button
      // names the chosen admin.
      admins.performItemClick(admins.getChildAt(0), 0, 0);
      assertEquals("对王老师说:", ((TextView) room.findViewById(R.id.btn_select)).getText().toString());

      EditText input = room.findViewById(R.id.et_content);
      input.setText("老师，怎么看消费？");
      Screens.click(room.findViewById(R.id.btn_send));
      // The question reaches the teacher addressed to the teacher's own session id.
      JsonObject toTeacher = teacher.next(125);
      assertEquals(teacher.session, toTeacher.get("tosessionid").getAsLong());
      // The reply is posted as the teacher. chat_token comes from teacher.room's roompara, and
      // tosessionid is the sender's session taken from the message just read, so the reply goes
      // privately back to this viewer.
      post("api/chat/send", "{\"_token\":\"" + teacherToken + "\",\"room_id\":\"101\",\"msg\":\"长期看好\",\"chat_token\":\""
          + teacher.room.getAsJsonObject("roompara").get("chat_token").getAsString() + "\",\"tosessionid\":"
          + toTeacher.get("sessionid").getAsLong() + "}");
      // The private list is reached as the second child of btn_select's parent.
      RecyclerView privateList = (RecyclerView) ((ViewGroup) room.findViewById(R.id.btn_select).getParent()).getChildAt(1);
      Screens.waitFor(() -> Screens.texts(privateList).contains("长期看好"));
      // Consumes one more message on the teacher's client, so the following read gets the second
      // question.
      teacher.next(125);
      // The chosen admin stays the target of the next private message.
      input.setText("银行呢？");
      Screens.click(room.findViewById(R.id.btn_send));
      assertEquals(teacher.session, teacher.next(125).get("tosessionid").getAsLong());
      // The private list holds three items: two questions and the reply. The room list stays at 2,
      // so private messages are not added there.
      Screens.waitFor(() -> privateList.getAdapter().getItemCount() == 3);
      assertEquals(2, chatList(room).getAdapter().getItemCount());

      // From the chat tab a message goes to the room: the first the viewer hears.
      tabs.setCurrentItem(0);
      input.setText("大家好");
      Screens.click(room.findViewById(R.id.btn_send));
      // A room message carries tosessionid 0, and the other viewer receives it; the room list then
      // grows to 3.
      assertEquals(0, viewer.next(125).get("tosessionid").getAsLong());
      Screens.waitFor(() -> chatList(room).getAdapter().getItemCount() == 3);
    }
  }

  /**
   * Room 101's share reaches the share service, which fails; the app shows the error toast and
   * dismisses the share dialog.
   */
  @Test public void shareReportsTheStandInsFailureOrAMissingAddress() {
    BroadCastActivity room = enter("101", 1);
    Screens.click(room.findViewById(R.id.iv_more));
    Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat));
    assertEquals("分享服务不可用", ShadowToast.getTextOfLatestToast());
    assertTrue(!ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Room 102 has no share address, so the tap is refused with the invalid-share toast.
   */
  @Test public void shareWithoutAnAddressIsRefused() {
    BroadCastActivity unshared = enter("102", 1);
    Screens.click(unshared.findViewById(R.id.iv_more));
    Screens.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qq));
    assertEquals("无效分享信息", ShadowToast.getTextOfLatestToast());
  }

  /**
   * The tab titles are the indicator's TextViews, and tapping the second one moves the pager to
   * page 1.
   */
  @Test public void giftQueryHasTwoTitledTabs() {
    GiftQueryActivity activity = Robolectric.buildActivity(GiftQueryActivity.class).setup().get();
    ViewGroup indicator = activity.findViewById(R.id.indicator);
    assertTrue(Screens.texts(indicator).contains("收到礼物"));
    assertTrue(Screens.texts(indicator).contains("送出礼物"));
    Screens.click(Screens.findText(indicator, "送出礼物"));
    assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_viewpager)).getCurrentItem());
  }
}
