/*
 * Covers the main screen and the screens it leads to: tab switching and the double-back exit, the
 * emulator check, the team hall, push-driven team choice, the all-rooms grid and the recommended
 * teams. MainActivity turns away a device that looks like an emulator, so phoneMain registers a
 * dialling app before building it. Started screens are checked through Screens.nextStarted, the
 * sticky RoomEvent or the toolbar title. Lists load from the backend, so each check polls with
 * Screens.waitFor until the expected count or text appears.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.tencent.android.tpush.XGPushManager;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.AllRoomActivity;
import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.UI.activity.activity.MainActivity;
import com.weltevik.finacetv.UI.activity.activity.RecommendTeamActivity;
import com.weltevik.finacetv.UI.activity.activity.SplashActivity;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.event.RoomEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;


public class MainScreenTest extends BackendTest {

  /** Makes Robolectric's device look like a phone: an app that dials (its serial stays unknown). */
  private MainActivity phoneMain() {
    ResolveInfo dialer = new ResolveInfo();
    dialer.activityInfo = new ActivityInfo();
    dialer.activityInfo.packageName = "com.example.dialer";
    dialer.activityInfo.name = "Dialer";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(
        new Intent("android.intent.action.DIAL", Uri.parse("tel:123456")), dialer);
    // This is the code the invite screen stores when the step is skipped, so the main screen
    // starts on that default team without asking for one.
    SpUtils.put(app, "inviteCode", "1234tv");
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  /**
   * MainActivity, AllRoomActivity and RecommendTeamActivity all show their list under rv_list, so
   * one helper serves all three.
   */
  private static RecyclerView list(android.app.Activity activity) {
    return activity.findViewById(R.id.rv_list);
  }

  @Test public void tabsSwitchPagesAndBackTwiceExits() throws Exception {
    MainActivity main = phoneMain();
    ViewGroup tabs = main.findViewById(R.id.tabLayout);
    assertEquals("首页", Screens.texts(tabs).get(0));
    assertEquals("我的", Screens.texts(tabs).get(1));
    Screens.click(tabs.getChildAt(1));
    assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

    // One ACTION_DOWN event is reused for every press, and onKeyDown is called directly rather
    // than dispatched through the window.
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertEquals("双击退出应用", ShadowToast.getTextOfLatestToast());
    // The app times the presses by the wall clock.
    Thread.sleep(2100);
    // 2.1 s later the first press no longer counts, so this press only shows the toast again; the
    // press right after it exits.
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertFalse(main.isFinishing());
    main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
    assertTrue(main.isFinishing());
  }

  @Test public void emulatorIsTurnedAway() {
    // Without the dialer set up, the default Robolectric device is taken for an emulator, so the
    // screen toasts and finishes during setup.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(ShadowToast.showedToast("暂不支持模拟器使用！"));
    assertTrue(main.isFinishing());
  }

  @Test public void teamHallShowsTheStoredTeamAndLeadsOn() {
    MainActivity main = phoneMain();
    RecyclerView hall = list(main);
    // 2 banners, the room header and 4 rooms, the recommend header and 3 teams.
    Screens.waitFor(() -> hall.getAdapter().getItemCount() == 11);
    assertTrue(Screens.texts(main.findViewById(R.id.toolbar)).contains("财经直播"));
    RefreshLayout pull = main.findViewById(R.id.refreshLayout);
    // Waits for the first pull-to-refresh to return to IDLE before any row is tapped.
    Screens.waitFor(() -> pull.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);

    // A tapped room is posted as a sticky RoomEvent before BroadCastActivity starts; the room
    // screen reads it from there, as RoomTest.enter relies on.
    Screens.click(Screens.item(hall, 3));
    assertEquals(BroadCastActivity.class.getName(), Screens.nextStarted(main));
    assertEquals("101", EventBus.getDefault().getStickyEvent(RoomEvent.class).getRoomId());
    // The room header leads to the list of all rooms, and the recommend header to the team list.
    Screens.click(Screens.item(hall, 2));
    assertEquals(AllRoomActivity.class.getName(), Screens.nextStarted(main));
    Screens.click(Screens.item(hall, 7));
    assertEquals(RecommendTeamActivity.class.getName(), Screens.nextStarted(main));
    // A tapped team starts no screen: the hall switches to that team in place and the toolbar
    // shows its name.
    Screens.click(Screens.item(hall, 8));
    Screens.waitFor(() -> Screens.texts(main.findViewById(R.id.toolbar)).contains("推荐团队1"));
  }

  @Test public void pushOpensTheMainScreenOnItsTeam() {
    // As StartTest shows, an action 3 push posts its eng_name as a sticky TeamCodeEvent and opens
    // MainActivity, which picks the team up when built here.
    Intent push = new Intent().putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT,
        "{\"action\":3,\"tag\":\"\",\"data\":{\"eng_name\":\"t2\"}}");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
    assertEquals(MainActivity.class.getName(), Screens.nextStarted(splash));
    MainActivity main = phoneMain();
    Screens.waitFor(() -> Screens.texts(main.findViewById(R.id.toolbar)).contains("推荐团队2"));
    // The hall reloads its rooms for team t2.
    Screens.waitFor(() -> Screens.texts(list(main)).contains("黄金白银直播间"));
    // The sticky event found the team's presenter: no subscriber threw.
    for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventBus")) assertTrue(log.msg, log.type != Log.ERROR);
  }

  @Test public void allRoomsPageInTwoColumnsAndEnterARoom() {
    AllRoomActivity activity = Robolectric.buildActivity(AllRoomActivity.class).setup().get();
    RecyclerView rooms = list(activity);
    // Two columns; item 1 is the second room, whose id is 102.
    assertEquals(2, ((GridLayoutManager) rooms.getLayoutManager()).getSpanCount());
    Screens.click(Screens.item(rooms, 1));
    assertEquals(BroadCastActivity.class.getName(), Screens.nextStarted(activity));
    assertEquals("102", EventBus.getDefault().getStickyEvent(RoomEvent.class).getRoomId());
    // The first page holds 10 rooms, and loading more appends 2 for 12 in all.
    assertEquals(10, rooms.getAdapter().getItemCount());
    ((RefreshLayout) activity.findViewById(R.id.refreshLayout)).beginLoadingMore();
    Screens.waitFor(() -> rooms.getAdapter().getItemCount() == 12);
  }

  @Test public void recommendedTeamLoadsInTheHallAndEmptyCodeIsRefused() {
    MainActivity main = phoneMain();
    Screens.waitFor(() -> list(main).getAdapter().getItemCount() == 11);
    RecommendTeamActivity teams = Robolectric.buildActivity(RecommendTeamActivity.class).setup().get();
    // Item 1 of the team list has an empty code and is refused while the screen stays. Item 2
    // finishes the screen and switches the hall already open to its team.
    Screens.click(Screens.item(list(teams), 1));
    assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
    assertFalse(teams.isFinishing());
    Screens.click(Screens.item(list(teams), 2));
    assertTrue(teams.isFinishing());
    Screens.waitFor(() -> Screens.texts(main.findViewById(R.id.toolbar)).contains("推荐团队1"));
  }
}
