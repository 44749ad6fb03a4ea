/*
 * Account screens against the in-process backend. The first test picks an avatar through the UI,
 * then checks three things: the backend stored it, and both the user-info screen and the My page
 * draw the same picture. The second shows that a token the backend refuses gives a toast and
 * leaves the screen open. The third checks the settings title and its back navigation.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.SelectAvatarActivity;
import com.weltevik.finacetv.UI.activity.activity.SettingActivity;
import com.weltevik.finacetv.UI.activity.activity.UserInfoActivity;
import com.weltevik.finacetv.UI.activity.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

public class AccountScreensTest extends BackendTest {

  /**
   * Native graphics makes decoded bitmaps and drawn images carry real pixels; the colour
   * comparison below depends on that.
   */
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void pickedAvatarBecomesTheUsersIconAndShows() throws Exception {
    String token = loginAs("zhangsan", "123456");
    SelectAvatarActivity activity = Robolectric.buildActivity(SelectAvatarActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    // Children are 0-based, so index 4 is the fifth avatar, which the backend is expected to store
    // as avatar/5.png.
    Screens.click(list.getChildAt(4));
    Screens.waitFor(activity::isFinishing);
    assertEquals("avatar/5.png",
        post("api/user/info", "{\"_token\":\"" + token + "\"}").getAsJsonObject("user_info").get("icon").getAsString());
    // The backend serves the avatar as the picture the app offered for that choice.
    Bitmap offered = BitmapFactory.decodeResource(app.getResources(), R.mipmap.avatar_5);
    // The centre pixel of the bundled picture serves as a fingerprint for recognising the same
    // image once it comes back from the backend.
    int colour = offered.getPixel(offered.getWidth() / 2, offered.getHeight() / 2);
    UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    Screens.waitFor(() -> Screens.pictureColour(info.findViewById(R.id.iv_avatar)) == colour);
    // MyFragment is hosted in an activity of its own, so it loads the user info independently of
    // UserInfoActivity.
    FragmentActivity myPage = Screens.host(new MyFragment());
    Screens.waitFor(() -> Screens.pictureColour(myPage.findViewById(R.id.iv_avatar)) == colour);
  }

  @Test public void refusedTokenIsShownAndTheScreenStays() {
    // A token the backend never issued, stored without logging in, so the avatar request is
    // refused.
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
