/*
 * Course screens against the backend: the course list, the course detail for guests and buyers,
 * payment through CoursePayActivity, the outline fragment, and the recorded-video list. Some tests
 * swap RxJava's io scheduler for a TestScheduler to hold requests back. Each one resets
 * RxJavaPlugins afterwards, because the plugin hooks are static and would otherwise carry into
 * later tests.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltevik.common.player.RecordVideoPlayer;
import com.weltevik.common.utils.BitmapDiskCache;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.CourseDetailActivity;
import com.weltevik.finacetv.UI.activity.activity.CoursePayActivity;
import com.weltevik.finacetv.UI.activity.adapter.course.CourseSectionAdapter;
import com.weltevik.finacetv.UI.activity.fragment.CourseFragment;
import com.weltevik.finacetv.UI.activity.fragment.CourseOutlineFragment;
import com.weltevik.finacetv.UI.activity.fragment.RecodeVideoFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.course.CourseBean;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseTest extends BackendTest {

  private static String shown(android.app.Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static boolean payBarHidden(CourseDetailActivity detail) {
    // The pay bar is hidden by setting its layout height to 0, not by changing visibility, so
    // height is what the tests check.
    return detail.findViewById(R.id.ll_pay).getLayoutParams().height == 0;
  }

  private static CourseDetailActivity detail(String uuid) {
    CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
        new Intent().putExtra("uuid", uuid)).setup().get();
    // The price text reading ¥99 is the sign that the detail request has answered; callers rely on
    // this wait before checking anything else.
    Screens.waitFor(() -> "¥99".equals(shown(detail, R.id.tv_price)));
    return detail;
  }

  @Test public void courseListOpensACourse() {
    FragmentActivity host = Screens.host(new CourseFragment());
    RecyclerView list = host.findViewById(R.id.rv_list);
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
    // The first list item must open CourseDetailActivity with uuid v11 as an extra.
    Screens.click(Screens.item(list, 0));
    Intent open = shadowOf(host).getNextStartedActivity();
    assertEquals(CourseDetailActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("v11", open.getStringExtra("uuid"));
  }

  private static Object videoUrl(CourseDetailActivity detail) {
    // mOriginUrl on the player is null until a video address has been set, as for a guest or an
    // unpaid course.
    return ReflectionHelpers.getField(detail.findViewById(R.id.player), "mOriginUrl");
  }

  @Test public void guestSeesTheCourseButNoVideo() {
    // Buying before the detail has arrived (its request held back) does nothing.
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
    // A TestScheduler that is never triggered keeps the detail request pending, so btn_buy is
    // clicked before any course data exists.
    CourseDetailActivity early = Robolectric.buildActivity(CourseDetailActivity.class,
        new Intent().putExtra("uuid", "v11")).setup().get();
    Screens.click(early.findViewById(R.id.btn_buy));
    // The hook is reset right after the click, so the detail built next loads normally.
    RxJavaPlugins.reset();
    assertNull(Screens.nextStarted(early));
    CourseDetailActivity detail = detail("v11");
    assertEquals("王老师", shown(detail, R.id.tv_teacherName));
    assertEquals("从财报读起，学会给公司估值。", shown(detail, R.id.tv_courseDesc));
    // A guest still sees the teacher, the description and three sections, but gets no video
    // address and a visible pay bar.
    assertEquals(3, ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    assertNull(videoUrl(detail));
    assertFalse(detail.findViewById(R.id.player).isShown());
    assertFalse(payBarHidden(detail));
    // Data without its course empties the sections and the screen stays.
    detail.showCourseDetail(new Gson().fromJson("{\"data\":{}}", CourseBean.class));
    // Data with no course leaves one adapter item, and the activity does not finish or crash.
    assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_list)).getAdapter().getItemCount());
  }

  /**
   * The first payment fails and the course stays locked. After answerPaid(true) on the backend's
   * billing, the next payment toasts success. A newly built detail then hides the pay bar and
   * plays v11.
   */
  @Test public void coursePayIsUnpaidUntilTheBillingAnswersPaidThenTheVideosPlay() throws Exception {
    loginAs("zhangsan", "123456");
    CoursePayActivity pay = Robolectric.buildActivity(CoursePayActivity.class, new Intent()
        .putExtra("course_uuid", "c1").putExtra("title", "价值投资入门").putExtra("price", "99")).setup().get();
    assertEquals("商品名称:价值投资入门", shown(pay, R.id.tv_title));
    assertEquals("价格:¥99", shown(pay, R.id.tv_price));
    Screens.click(pay.findViewById(R.id.tv_wechat_pay));
    waitForToast("支付失败，请重新支付！");
    CourseDetailActivity unpaid = detail("v11");
    // After a failed payment the detail still shows the pay bar and has no video.
    assertFalse(payBarHidden(unpaid));
    assertNull(videoUrl(unpaid));

    backend.billing.answerPaid(true);
    Screens.click(pay.findViewById(R.id.tv_alipay));
    waitForToast("支付成功！");
    CourseDetailActivity bought = detail("v11");
    Screens.waitFor(() -> payBarHidden(bought));
    assertEquals("http://127.0.0.1:18080/video/v11.mp4", videoUrl(bought));
    // A section reloads the detail with its own video.
    Screens.click(Screens.item(bought.findViewById(R.id.rv_list), 2));
    Screens.waitFor(() -> "http://127.0.0.1:18080/video/v12.mp4".equals(videoUrl(bought)));
  }

  @Test public void outlineListsItsSectionsWhenHosted() {
    FragmentActivity host = Screens.host(new CourseOutlineFragment());
    RecyclerView list = host.findViewById(R.id.rv_list);
    // The outline list must get its CourseSectionAdapter as soon as the fragment is hosted, before
    // any data arrives.
    assertTrue(list.getAdapter() instanceof CourseSectionAdapter);
  }

  @Test public void recordedVideosAreListedWithCachedOrPlaceholderThumbnails() throws Exception {
    // The stored invite code picks the recorded videos that are listed at first.
    SpUtils.put(app, "inviteCode", "1234tv");
    Bitmap frame = Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888);
    // Robolectric's retriever answers getFrameAtTime() with the frame at time 1.
    ShadowMediaMetadataRetriever.addFrame(
        DataSource.toDataSource("http://127.0.0.1:18080/replay/r1.mp4", new HashMap<String, String>()), 1, frame);
    RecodeVideoFragment fragment = new RecodeVideoFragment();
    FragmentActivity host = Screens.host(fragment);
    RecyclerView list = host.findViewById(R.id.rv_list);
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
    Screens.waitFor(() -> BitmapDiskCache.exists("r1"));
    assertFalse(BitmapDiskCache.exists("r2"));
    ImageView placeholder = Screens.item(list, 1).findViewById(R.id.iv_thumb);
    Screens.waitFor(() -> shadowOf(placeholder.getDrawable()).getCreatedFromResId() == R.mipmap.bg_rec);

    // Later pages come for the code given to the list, not the stored one.
    JsonArray videos = ReflectionHelpers.<JsonObject>getField(backend, "seed").getAsJsonArray("videos");
    for (int i = 0; i < 10; i++) videos.add(JsonParser.parseString("{\"id\":\"t1-" + i + "\",\"invite_code\":\"t1\",\"video_url\":\"\"}"));
    // Setting the invite code reloads the list with t1 videos, 10 on the first page; loading more
    // then adds the 11th item, so later pages also use t1, not the stored 1234tv.
    fragment.setInviteCode("t1");
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
    ((RefreshLayout) host.findViewById(R.id.refreshLayout)).beginLoadingMore();
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 11);

    // Leaving while the thumbnails are still being made is no error.
    TestScheduler io = new TestScheduler();
    RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    // With io held by the TestScheduler, the first triggerActions runs the list load back to two
    // items, and the thumbnail work it schedules stays queued.
    fragment.setInviteCode("1234tv");
    io.triggerActions();
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 2);
    host.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    List<Throwable> errors = new ArrayList<>();
    // The error handler is installed before the queued thumbnail work runs, so any error that work
    // raises after the fragment is gone lands in errors.
    RxJavaPlugins.setErrorHandler(errors::add);
    io.triggerActions();
    // Idling the main looper delivers any results posted back from io to the removed fragment.
    shadowOf(Looper.getMainLooper()).idle();
    RxJavaPlugins.reset();
    assertTrue(errors.toString(), errors.isEmpty());
  }
}
