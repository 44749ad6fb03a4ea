/*
 * Tests the Wengu screens under the plain RobolectricTestRunner, with no BackendTest. The asserted
 * list sizes are fixed: 10 followed posts and 20 shares. In the share and reward tests the test
 * instance subscribes to EventBus itself and collects each ShareListBean and RewardEvent in
 * posted, so a tap is checked by the event it sends. drag feeds the reward ruler a swipe measured
 * in ruler steps. The last test drives the emotion keyboard's panel, emoji grid and send button.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.widget.keyborad.EmotionKeyboard;
import com.weltevik.common.widget.keyborad.EmotionView;
import com.weltevik.finacetv.UI.activity.activity.MActivity;
import com.weltevik.finacetv.UI.activity.activity.wengu.QuestionDetailActivity;
import com.weltevik.finacetv.UI.activity.activity.wengu.RewardActivity;
import com.weltevik.finacetv.UI.activity.activity.wengu.SelectShareActivity;
import com.weltevik.finacetv.UI.activity.activity.wengu.SelectTeacherActivity;
import com.weltevik.finacetv.UI.activity.fragment.WenguAttentionFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.wengu.ShareListBean;
import com.weltevik.finacetv.model.event.RewardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WenguTest {
  /**
   * Filled in the order the events arrive. JUnit makes a new instance for each test, so a test
   * that registers finds its own first event at index 0.
   */
  private final List<Object> posted = new ArrayList<>();

  /**
   * With no thread mode given, EventBus delivers on the posting thread, so posted is filled before
   * the tap that posts returns.
   */
  @Subscribe public void onShare(ShareListBean share) {
    posted.add(share);
  }

  @Subscribe public void onReward(RewardEvent reward) {
    posted.add(reward);
  }

  /**
   * Turns ruler steps of 10dp into pixels and swipes left from x 300 by that amount, as one down,
   * move and up gesture. Negative steps swipe right. At density 1, three steps move the finger
   * from 300 to 270.
   */
  private static void drag(View ruler, float steps) {
    float dx = steps * 10 * ruler.getResources().getDisplayMetrics().density;
    long t = SystemClock.uptimeMillis();
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 300 - dx, 10, 0));
    ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 300 - dx, 10, 0));
  }

  @Test public void attentionListShowsTheSamplePosts() {
    FragmentActivity host = Screens.host(new WenguAttentionFragment());
    RecyclerView list = host.findViewById(R.id.rv_list);
    assertEquals(10, list.getAdapter().getItemCount());
    ViewGroup images = Screens.item(list, 3).findViewById(R.id.gl_images);
    int shown = 0;
    // Only visible children are counted, so post 3 must show exactly three pictures whatever
    // number of cells the grid holds.
    for (int i = 0; i < images.getChildCount(); i++) if (images.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
    assertEquals(3, shown);
    RefreshLayout refresh = host.findViewById(R.id.refreshLayout);
    refresh.beginRefreshing();
    // idleFor moves the paused main looper on by 500ms and runs whatever falls due, which must
    // include the end of the refresh.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(BGARefreshLayout.RefreshStatus.IDLE, refresh.getCurrentRefreshStatus());
  }

  @Test public void pickedShareIsPostedAndARefreshEnds() {
    EventBus.getDefault().register(this);
    SelectShareActivity activity = Robolectric.buildActivity(SelectShareActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    assertEquals(20, list.getAdapter().getItemCount());
    RefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
    refresh.beginRefreshing();
    // The state is REFRESHING right after beginRefreshing. Only the looper time passed below
    // brings it back to IDLE.
    assertEquals(BGARefreshLayout.RefreshStatus.REFRESHING, refresh.getCurrentRefreshStatus());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(BGARefreshLayout.RefreshStatus.IDLE, refresh.getCurrentRefreshStatus());

    Screens.click(Screens.item(list, 2));
    assertEquals("SDG10002", ((ShareListBean) posted.get(0)).getShareName());
    assertTrue(activity.isFinishing());
    EventBus.getDefault().unregister(this);
  }

  @Test public void teacherRewardIsPostedAndClosesBothScreens() {
    EventBus.getDefault().register(this);
    SelectTeacherActivity teachers = Robolectric.buildActivity(SelectTeacherActivity.class).setup().get();
    Screens.click(Screens.item(teachers.findViewById(R.id.rv_list), 1));
    // Robolectric only records the started intent, so the reward screen is built here from that
    // intent to carry teacherId 1 across.
    Intent rewardIntent = shadowOf(teachers).getNextStartedActivity();
    assertEquals("1", rewardIntent.getStringExtra("teacherId"));
    RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, rewardIntent).setup().get();
    assertEquals("张三1", ((TextView) reward.findViewById(R.id.tv_teacherName)).getText().toString());
    // Three steps must read ¥ 20. Confirming must then post a RewardEvent with that amount and
    // teacher name, and finish both the reward screen and the teacher list.
    drag(reward.findViewById(R.id.rulerView), 3);
    assertEquals("¥ 20", ((TextView) reward.findViewById(R.id.tv_money)).getText().toString());
    Screens.click(reward.findViewById(R.id.tv_confirm));
    RewardEvent event = (RewardEvent) posted.get(0);
    assertEquals(20f, event.getMoney(), 0);
    assertEquals("张三1", event.getTeacherName());
    assertTrue(reward.isFinishing());
    assertTrue(teachers.isFinishing());
    EventBus.getDefault().unregister(this);
  }

  /**
   * Built without an intent, so no teacher is given. The asserted values fit ¥5 a step, starting
   * from ¥5: 2.4 steps read ¥15, and a further 0.6 brings it to ¥20. Drags of -50 and 500 steps
   * run past the ends and hold at ¥5 and at ¥1,000, the latter with a grouping comma.
   */
  @Test public void rulerKeepsToItsBoundsAndSteps() {
    RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
    View ruler = reward.findViewById(R.id.rulerView);
    TextView money = reward.findViewById(R.id.tv_money);
    drag(ruler, 2.4f);
    assertEquals("¥ 15", money.getText().toString());
    drag(ruler, 0.6f);
    assertEquals("¥ 20", money.getText().toString());
    drag(ruler, -50);
    assertEquals("¥ 5", money.getText().toString());
    drag(ruler, 500);
    assertEquals("¥ 1,000", money.getText().toString());
  }

  @Test public void questionDetailOpensAndGoesBack() {
    QuestionDetailActivity activity = Robolectric.buildActivity(QuestionDetailActivity.class).setup().get();
    assertTrue(Screens.texts(activity.findViewById(R.id.toolbar)).contains("问题详情"));
    assertTrue(activity.findViewById(R.id.rv_list) instanceof RecyclerView);
    Screens.clickNavigation(activity.findViewById(R.id.toolbar));
    assertTrue(activity.isFinishing());
  }

  @Test public void emotionKeyboardTogglesPicksAndSends() {
    MActivity activity = Robolectric.buildActivity(MActivity.class).setup().get();
    EmotionKeyboard keyboard = activity.findViewById(R.id.ckb);
    List<String> sent = new ArrayList<>();
    keyboard.setOnMessageSendListener(new EmotionKeyboard.OnMessageSendListener() {
      @Override public void onMessageSend(ChatMessage message) {
        sent.add(message.getContent());
      }

      @Override public void onGiftClick() {
      }
    });
    View panel = activity.findViewById(R.id.rl_emotion);
    // Below a navigation bar the closed keyboard measures under 0, so the saved height is used.
    shadowOf(ShadowDisplay.getDefaultDisplay()).setRealHeight(activity.getResources().getDisplayMetrics().heightPixels + 126);
    Screens.click(activity.findViewById(R.id.btn_emoji));
    assertTrue(panel.isShown());
    assertEquals(787, panel.getLayoutParams().height);
    GridView emojis = (GridView) Screens.find(panel, GridView.class);
    Screens.waitFor(() -> emojis.getChildCount() > 0);
    emojis.performItemClick(emojis.getChildAt(0), 0, 0);
    EditText input = activity.findViewById(R.id.et_content);
    // The expected text is the adapter's own emoji at position 0, so the check does not hard-code
    // which emoji it is.
    String emoji = ((EmotionView.EmojiGridAdapter) emojis.getAdapter()).getEmoji(0);
    assertEquals(emoji, input.getText().toString());
    // A second tap on the emoji button hides the panel again.
    Screens.click(activity.findViewById(R.id.btn_emoji));
    assertFalse(panel.isShown());

    input.append("好");
    // Send must pass the whole input, the emoji and then 好, to the listener and clear the field.
    Screens.click(activity.findViewById(R.id.btn_send));
    assertEquals(emoji + "好", sent.get(0));
    assertEquals("", input.getText().toString());
  }
}
