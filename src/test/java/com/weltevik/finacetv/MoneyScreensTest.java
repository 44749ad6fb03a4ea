/*
 * Checks the recharge screen, its billing outcome and the paged gift and recharge record lists
 * against the backend. Recharge goes through backend.billing: until it answers paid, an order
 * stays unpaid and the balance is unchanged. coins reads that balance back through api/user/info.
 * The record tests load a first page of 10, append the next page on load-more, and replace
 * everything with page one again on refresh.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.weltevik.finacetv.UI.activity.activity.GiftRecordActivity;
import com.weltevik.finacetv.UI.activity.activity.PayActivity;
import com.weltevik.finacetv.UI.activity.activity.ReChargeRecordActivity;
import com.weltevik.finacetv.baseComponent.RefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MoneyScreensTest extends BackendTest {

  /**
   * Asks the backend directly, so the balance check doesn't depend on any screen.
   */
  private int coins(String token) throws Exception {
    return post("api/user/info", "{\"_token\":\"" + token + "\"}").getAsJsonObject("user_info").get("coin").getAsInt();
  }

  @Test public void rechargeIsUnpaidUntilTheBillingAnswersPaid() throws Exception {
    String token = loginAs("zhangsan", "123456");
    PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
    RecyclerView amounts = activity.findViewById(R.id.rv_list);
    // Position 3 is the 50元 amount. Selecting it leaves position 0 unselected, so only one amount
    // is selected at a time.
    Screens.click(amounts.getChildAt(3));
    Screens.waitFor(() -> amounts.getChildAt(3).findViewById(R.id.tv_money).isSelected());
    assertFalse(amounts.getChildAt(0).findViewById(R.id.tv_money).isSelected());
    assertEquals("50元", ((TextView) amounts.getChildAt(3).findViewById(R.id.tv_money)).getText().toString());

    Screens.click(activity.findViewById(R.id.tv_alipay));
    // The first order, R1, is reported unpaid and no coins are added: 100 before and after.
    waitForToast("订单R1未支付");
    assertEquals(100, coins(token));

    // With billing answering paid, the same tap adds the chosen amount: 100 + 50 = 150. Opened
    // without a room id, the screen stays open.
    backend.billing.answerPaid(true);
    Screens.click(activity.findViewById(R.id.tv_alipay));
    waitForToast("充值成功！");
    assertEquals(150, coins(token));
    assertFalse(activity.isFinishing());
  }

  /**
   * Started with a room_id extra, a paid recharge finishes the screen.
   */
  @Test public void paidRechargeFromARoomClosesTheScreen() throws Exception {
    loginAs("lisi", "654321");
    backend.billing.answerPaid(true);
    PayActivity activity = Robolectric.buildActivity(PayActivity.class,
        new Intent().putExtra("room_id", "101")).setup().get();
    Screens.click(activity.findViewById(R.id.tv_wechat_pay));
    Screens.waitFor(activity::isFinishing);
  }

  @Test public void giftRecordsPageOneReplacesAndLaterPagesAppend() throws Exception {
    loginAs("zhangsan", "123456");
    GiftRecordActivity activity = Robolectric.buildActivity(GiftRecordActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    // The gift records fill a first page of 10, and page 2 brings 2 more.
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
    RefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
    refresh.beginLoadingMore();
    // Loading until page 2 arrives, so another scroll asks for nothing.
    assertTrue(refresh.isLoadingMore());
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 12 && !refresh.isLoadingMore());
    // 12 is not a whole page, so there is nothing more to load.
    refresh.beginLoadingMore();
    // The load-more request is ignored, so the loading flag stays false.
    assertFalse(refresh.isLoadingMore());
    refresh.beginRefreshing();
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
  }

  @Test public void rechargeRecordsPageOneReplacesAndLaterPagesAppend() throws Exception {
    // A new account keeps the records to exactly the 13 made here. Amounts 1 to 13 make the
    // newest, 13元, the first row, so the list runs newest first.
    post("api/register", "{\"account\":\"wangwu\",\"password\":\"111111\"}");
    String token = loginAs("wangwu", "111111");
    backend.billing.answerPaid(true);
    for (int i = 1; i <= 13; i++) post("api/pay/recharge", "{\"_token\":\"" + token + "\",\"money\":" + i + ",\"pay_mode\":\"alipay\"}");
    ReChargeRecordActivity activity = Robolectric.buildActivity(ReChargeRecordActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
    assertTrue(Screens.texts(list.getChildAt(0)).contains("充值 13元"));
    RefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
    refresh.beginLoadingMore();
    assertTrue(refresh.isLoadingMore());
    // 10 + 3 = 13 after page 2.
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 13);
    refresh.beginRefreshing();
    // Refreshing replaces the 13 with page one's 10 rather than adding to them.
    Screens.waitFor(() -> list.getAdapter().getItemCount() == 10);
  }
}
