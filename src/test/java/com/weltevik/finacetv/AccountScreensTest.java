package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.SelectAvatarActivity;
import com.weltevik.finacetv.UI.activity.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountScreensTest extends BackendTest {

  @Test public void pickedAvatarBecomesTheUsersIcon() throws Exception {
    String token = loginAs("zhangsan", "123456");
    SelectAvatarActivity activity = Robolectric.buildActivity(SelectAvatarActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    Screens.click(list.getChildAt(2));
    Screens.waitFor(activity::isFinishing);
    assertEquals("avatar/3.png",
        post("api/user/info", "{\"_token\":\"" + token + "\"}").getAsJsonObject("user_info").get("icon").getAsString());
  }

  @Test public void refusedTokenIsShownAndTheScreenStays() {
    SpUtils.put(app, "token", "expired");
    SelectAvatarActivity activity = Robolectric.buildActivity(SelectAvatarActivity.class).setup().get();
    Screens.click(((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0));
    waitForToast("登录已失效，请重新登录");
    assertFalse(activity.isFinishing());
  }

  @Test public void settingsShowsItsTitleAndGoesBack() {
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    assertTrue(Screens.texts(activity.findViewById(R.id.toolbar)).contains("设置"));
    Screens.clickNavigation(activity.findViewById(R.id.toolbar));
    assertTrue(activity.isFinishing());
  }
}
