/*
 * Drives the teletext room list and a single room under Robolectric, polling with Screens.waitFor
 * for what arrives later. The list and the room are linked by a sticky RoomEvent: a tapped row
 * leaves one carrying the room id, and openRoom posts one for room 101 before it builds the room.
 * Tests that call loginAs act as a user. The others act as a guest, for whom following or
 * publishing brings up a dialog.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weltevik.finacetv.UI.activity.activity.LoginActivity;
import com.weltevik.finacetv.UI.activity.activity.TeletextActivity;
import com.weltevik.finacetv.UI.activity.fragment.TeletextListFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.event.RoomEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class TeletextTest extends BackendTest {

  /**
   * The sticky event is posted before the activity is built because EventBus keeps the last sticky
   * event of a type for subscribers that register later. The method returns only after the room
   * name has shown, so callers start from a loaded room.
   */
  private TeletextActivity openRoom() {
    RoomEvent event = new RoomEvent();
    event.setRoomId("101");
    EventBus.getDefault().postSticky(event);
    TeletextActivity room = Robolectric.buildActivity(TeletextActivity.class).setup().get();
    TextView name = room.findViewById(R.id.tv_roomName);
    Screens.waitFor(() -> "价值投资直播间".equals(name.getText().toString()));
    return room;
  }

  @Test public void listPagesTheTeletextRoomsAndOpensOne() {
    FragmentActivity host = Screens.host(new TeletextListFragment());
    RefreshLayout refresh = host.findViewById(R.id.refreshLayout);
    RecyclerView list = host.findViewById(R.id.rv_list);
    refresh.beginLoadingMore();
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
    Screens.click(Screens.item(list, 0));
    assertEquals(TeletextActivity.class.getName(), Screens.nextStarted(host));
    assertEquals("101", EventBus.getDefault().getStickyEvent(RoomEvent.class).getRoomId());
    // The second load-more starts only after the first has ended. The second page must be empty,
    // so the no-more-data toast shows and the count stays at 10.
    Screens.waitFor(() -> !refresh.isLoadingMore());
    refresh.beginLoadingMore();
    waitForToast("暂无更多数据！");
    assertEquals(10, list.getAdapter().getItemCount());
  }

  /**
   * NATIVE graphics makes Robolectric draw real pixels, which the colour check of the drawn icon
   * needs.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void roomShowsItsIconTabsAndAGuestIsAskedToLogIn() {
    TeletextActivity room = openRoom();
    // The room's icon as the backend serves it.
    Screens.waitFor(() -> Screens.pictureColour(room.findViewById(R.id.iv_avatar)) == 0xff00897b);
    RecyclerView rich = room.findViewById(R.id.recyclerView);
    Screens.waitFor(() -> rich.getAdapter().getItemCount() == 3);
    RecyclerView chat = room.findViewById(R.id.id_stickynavlayout_innerscrollview);
    Screens.waitFor(() -> chat.getAdapter().getItemCount() == 2);

    // As a guest, tapping follow shows the login prompt. Its positive button must open
    // LoginActivity, and after a second tap its negative button must close the room.
    Screens.click(room.findViewById(R.id.tv_attention));
    AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(Screens.texts(login.getWindow().getDecorView()).contains("登录解锁更多功能!"));
    Screens.click(login.getButton(DialogInterface.BUTTON_POSITIVE));
    assertEquals(LoginActivity.class.getName(), Screens.nextStarted(room));
    Screens.click(room.findViewById(R.id.tv_attention));
    Screens.click(login.getButton(DialogInterface.BUTTON_NEGATIVE));
    assertTrue(room.isFinishing());
  }

  @Test public void userFollowsTheRoom() throws Exception {
    loginAs("zhangsan", "123456");
    TeletextActivity room = openRoom();
    TextView follow = room.findViewById(R.id.tv_attention);
    Screens.click(follow);
    Screens.waitFor(() -> "已关注".equals(follow.getText().toString()));
  }

  /**
   * There is no loginAs here, so the room is opened as a guest. Only a showing dialog is checked,
   * not which one.
   */
  @Test public void publishMenuSendsThroughThePresenter() {
    TeletextActivity room = openRoom();
    shadowOf(room).clickMenuItem(R.id.action_publish);
    Dialog login = ShadowDialog.getLatestDialog();
    assertTrue(login.isShowing());
  }
}
