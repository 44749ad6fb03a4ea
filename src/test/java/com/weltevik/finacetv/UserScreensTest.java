/*
 * Checks the user screens: the profile list and its edit dialogs, the My page in guest and user
 * states with logout, and the balance screen with its record links. Each test logs in with loginAs
 * first, except the My page test. That test first builds a page as a guest, then logs in and hosts
 * a fresh MyFragment to see the user state. Rows are read from laid-out children, so the checks
 * wait until those rows exist.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.UI.activity.activity.AboutActivity;
import com.weltevik.finacetv.UI.activity.activity.AccountInfoActivity;
import com.weltevik.finacetv.UI.activity.activity.GiftRecordActivity;
import com.weltevik.finacetv.UI.activity.activity.LoginActivity;
import com.weltevik.finacetv.UI.activity.activity.ReChargeRecordActivity;
import com.weltevik.finacetv.UI.activity.activity.UserInfoActivity;
import com.weltevik.finacetv.UI.activity.fragment.MyFragment;
import com.weltevik.finacetv.model.bean.BaseBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UserScreensTest extends BackendTest {

  /**
   * Reads the row's view by child index, not adapter position, so the result is only right while
   * every row is laid out in order.
   */
  private static String rowInfo(RecyclerView list, int row) {
    return ((TextView) list.getChildAt(row).findViewById(R.id.tv_info)).getText().toString();
  }

  @Test public void userInfoIsShownAndEachFieldChangesThroughItsDialog() throws Exception {
    loginAs("zhangsan", "123456");
    UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_list);
    // Waits on the count and the nickname together, so the assertions below read rows that the
    // profile has already filled.
    Screens.waitFor(() -> list.getChildCount() == 3 && "张三".equals(rowInfo(list, 0)));
    assertEquals("男", rowInfo(list, 1));
    assertEquals("价值投资", rowInfo(list, 2));

    Screens.click(list.getChildAt(0));
    // getLatestDialog gives the dialog shown most recently, here the input dialog that the row tap
    // opened.
    Dialog input = ShadowDialog.getLatestDialog();
    ((EditText) input.findViewById(R.id.et_input)).setText("张大户");
    Screens.click(input.findViewById(R.id.tv_confirm));
    Screens.waitFor(() -> "张大户".equals(rowInfo(list, 0)));

    Screens.click(list.getChildAt(1));
    // The option rows exist only once the ListView lays out, so both options are waited for before
    // one is clicked. Option 1 must turn the row into 女.
    Screens.waitFor(() -> findList(ShadowDialog.getLatestDialog()).getChildCount() == 2);
    ListView options = findList(ShadowDialog.getLatestDialog());
    options.performItemClick(options.getChildAt(1), 1, 1);
    Screens.waitFor(() -> "女".equals(rowInfo(list, 1)));

    Screens.click(list.getChildAt(2));
    input = ShadowDialog.getLatestDialog();
    ((EditText) input.findViewById(R.id.et_input)).setText("长期持有");
    Screens.click(input.findViewById(R.id.tv_confirm));
    Screens.waitFor(() -> "长期持有".equals(rowInfo(list, 2)));
  }

  private static ListView findList(Dialog dialog) {
    return (ListView) Screens.find(dialog.getWindow().getDecorView(), ListView.class);
  }

  @Test public void myPageShowsGuestOrUserAndLogsOut() throws Exception {
    MyFragment guestPage = new MyFragment();
    FragmentActivity host = Screens.host(guestPage);
    TextView login = host.findViewById(R.id.tv_login);
    assertEquals("游客", ((TextView) host.findViewById(R.id.tv_name)).getText().toString());
    assertEquals("UID 000000", ((TextView) host.findViewById(R.id.tv_id)).getText().toString());
    assertEquals("登录", login.getText().toString());
    RecyclerView rows = host.findViewById(R.id.rv_list);
    // The guest page lists five rows. Row 0 must lead to LoginActivity and row 4 to AboutActivity.
    Screens.waitFor(() -> rows.getChildCount() == 5);
    Screens.click(rows.getChildAt(0));
    assertEquals(LoginActivity.class.getName(), Screens.nextStarted(host));
    Screens.click(rows.getChildAt(4));
    assertEquals(AboutActivity.class.getName(), Screens.nextStarted(host));

    loginAs("zhangsan", "123456");
    // A new MyFragment is hosted after loginAs so the page is built in the logged-in state, while
    // the guest host is left as it was.
    FragmentActivity userHost = Screens.host(new MyFragment());
    Screens.waitFor(() -> "UID 10001".equals(((TextView) userHost.findViewById(R.id.tv_id)).getText().toString()));
    assertEquals("张三", ((TextView) userHost.findViewById(R.id.tv_name)).getText().toString());
    // With a default of false, this wait ends only once the push flag has been stored as true.
    Screens.waitFor(() -> (Boolean) SpUtils.get(app, "is_register_push", false));
    // User info posted while logged in keeps the logout label.
    EventBus.getDefault().post(new Gson().fromJson("{\"uid\":10001}", BaseBean.UserInfoEntity.class));
    assertEquals("退出当前账号", ((TextView) userHost.findViewById(R.id.tv_login)).getText().toString());

    Screens.click(userHost.findViewById(R.id.tv_login));
    Screens.waitFor(() -> "游客".equals(((TextView) userHost.findViewById(R.id.tv_name)).getText().toString()));
    // The default of true means a missing key fails too: logout must store is_login as false.
    assertFalse((Boolean) SpUtils.get(app, "is_login", true));
    assertEquals("登录", ((TextView) userHost.findViewById(R.id.tv_login)).getText().toString());
  }

  @Test public void accountInfoShowsTheBalanceAndOpensTheRecords() throws Exception {
    loginAs("zhangsan", "123456");
    AccountInfoActivity activity = Robolectric.buildActivity(AccountInfoActivity.class).setup().get();
    TextView money = activity.findViewById(R.id.tv_money);
    // The balance text has two spaces before the unit and is matched exactly.
    Screens.waitFor(() -> "100  U币".equals(money.getText().toString()));
    Screens.click(activity.findViewById(R.id.tv_recharge_record));
    assertEquals(ReChargeRecordActivity.class.getName(), Screens.nextStarted(activity));
    Screens.click(activity.findViewById(R.id.tv_gift_record));
    assertEquals(GiftRecordActivity.class.getName(), Screens.nextStarted(activity));
  }
}
