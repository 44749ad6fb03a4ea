/*
 * Follows the start-up path: application setup, the splash screen's choice between guide and main
 * screen, push clicks opened from the splash, the guide and the invite-code check. Push content
 * arrives as the XGPushManager.EXTRA_CUSTOM_CONTENT extra. The splash screen picks the screen to
 * start from its action and posts a sticky RoomEvent or TeamCodeEvent for that screen. Started
 * screens are read with Screens.nextStarted, and stored values through stored and SpUtils.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.beta.Beta;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.UI.activity.activity.GuideActivity;
import com.weltevik.finacetv.UI.activity.activity.InviteCodeActivity;
import com.weltevik.finacetv.UI.activity.activity.MainActivity;
import com.weltevik.finacetv.UI.activity.activity.SplashActivity;
import com.weltevik.finacetv.UI.activity.activity.WebViewActivity;
import com.weltevik.finacetv.baseComponent.MyApplication;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.weltevik.finacetv.model.event.TeamCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends BackendTest {

  private SplashActivity splash(String pushContent) {
    Intent intent = new Intent();
    // A null pushContent gives a plain launch with no extra.
    if (pushContent != null) intent.putExtra(XGPushManager.EXTRA_CUSTOM_CONTENT, pushContent);
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  @Test public void applicationStartsWhole() {
    assertSame(app, MyApplication.getContext());
    // MainActivity is registered as a screen where Bugly's upgrade prompt may appear.
    assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
    // Only the length of the device token saved at start-up is checked.
    assertEquals(32, stored("device_token").length());
  }

  @Test public void splashOpensTheGuideFirstAndTheMainScreenAfterwards() {
    SplashActivity first = splash(null);
    // With no first_in flag stored, the splash goes to the guide; once first_in is false, it goes
    // to the main screen.
    assertEquals(GuideActivity.class.getName(), Screens.nextStarted(first));
    assertTrue(first.isFinishing());
    SpUtils.put(app, "first_in", false);
    assertEquals(MainActivity.class.getName(), Screens.nextStarted(splash(null)));
  }

  @Test public void pushClicksOpenTheirScreens() {
    Intent web = shadowOf(splash("{\"action\":1,\"tag\":\"vip\",\"data\":{\"url\":\"http://www.media.example\"}}"))
        .getNextStartedActivity();
    // Action 1 opens the web screen with the push tag appended to the url as user_tag: tag vip
    // adds ?user_tag=vip.
    assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    assertEquals("http://www.media.example?user_tag=vip", web.getStringExtra("url"));

    // Action 2 opens the room screen and leaves its room_id as the sticky RoomEvent.
    assertEquals(BroadCastActivity.class.getName(),
        Screens.nextStarted(splash("{\"action\":2,\"tag\":\"\",\"data\":{\"room_id\":\"101\",\"eng_name\":\"jiazhi\"}}")));
    assertEquals("101", EventBus.getDefault().getStickyEvent(RoomEvent.class).getRoomId());

    // Action 3 opens the main screen and leaves eng_name as the sticky TeamCodeEvent.
    assertEquals(MainActivity.class.getName(),
        Screens.nextStarted(splash("{\"action\":3,\"tag\":\"\",\"data\":{\"eng_name\":\"t1\"}}")));
    assertEquals("t1", EventBus.getDefault().getStickyEvent(TeamCodeEvent.class).getTeamCode());

    // Content that isn't JSON starts nothing.
    assertNull(Screens.nextStarted(splash("not json")));
  }

  @Test public void guideLeadsToTheInviteCode() {
    GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
    Screens.click(guide.findViewById(R.id.tv_go));
    assertEquals(InviteCodeActivity.class.getName(), Screens.nextStarted(guide));
  }

  private InviteCodeActivity confirm(String code) {
    InviteCodeActivity activity = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
    ((EditText) activity.findViewById(R.id.et_invite_code)).setText(code);
    Screens.click(activity.findViewById(R.id.btn_confirm));
    return activity;
  }

  @Test public void inviteCodeIsCheckedStoredOrRefused() {
    // An unknown code is refused with a toast and the field is emptied.
    InviteCodeActivity unknown = confirm("nosuch");
    waitForToast("邀请码无效。点击确定可跳过该步骤");
    assertEquals("", ((EditText) unknown.findViewById(R.id.et_invite_code)).getText().toString());

    InviteCodeActivity valid = confirm("t1");
    // A valid code is stored, first_in is set to false and the main screen starts, so the next
    // launch skips the guide.
    Screens.waitFor(() -> "t1".equals(stored("inviteCode")));
    assertFalse((Boolean) SpUtils.get(app, "first_in", true));
    assertEquals(MainActivity.class.getName(), Screens.nextStarted(valid));
    assertTrue(valid.isFinishing());

    // An empty code skips the check: 1234tv is stored as the code and the main screen opens.
    InviteCodeActivity empty = confirm("");
    Screens.waitFor(() -> "1234tv".equals(stored("inviteCode")));
    assertEquals(MainActivity.class.getName(), Screens.nextStarted(empty));
  }
}
