/*
 * Hosts the home screen: a pager holding a TeamFragment and a MyFragment, switched from a bottom
 * tab bar. Setup runs in initView, which builds the tabs, asks for runtime permissions and then
 * closes the whole app if isEmulator reports an emulator. Back presses go through exitApp, which
 * quits only on two presses within two seconds; lastBackPressTime is the only state kept between
 * presses. Choosing a menu item jumps to the first page and broadcasts a team-code event on the
 * default EventBus.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MenuItem;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.weltevik.common.utils.AppManager;
import com.weltevik.common.widget.NoScrollViewPager;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.MainPagerAdapter;
import com.weltevik.finacetv.UI.activity.fragment.MyFragment;
import com.weltevik.finacetv.UI.activity.fragment.TeamFragment;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.entity.TabEntity;
import com.weltevik.finacetv.model.event.TeamCodeEvent;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseAutoActivity implements TeamFragment.TeamSelectListener {
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tabLayout)
    CommonTabLayout mTabLayout;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always falls outside the two-second window.
     */
    private long lastBackPressTime;

    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The three arrays are parallel: index i gives the title, normal icon and selected icon of tab
     * i. Tab i must line up with fragments.get(i), or a tab tap shows the wrong page.
     */
    private String[] tabTitles = {"首页", "我的"};
    private int[] normalIcons = {R.mipmap.icon_homepage_normal, R.mipmap.icon_my_normal};
    private int[] selectedIcons = {R.mipmap.icon_homepage_hover, R.mipmap.icon_my_hover};

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // No presenter is created for this screen; the base class gets null.
        return null;
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorSubject), 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnabled(false);//禁用滑动退出
    }

    @Override
    protected void initView() {
        // The order is tabs, then the permission request, then the emulator check. On an emulator
        // both earlier steps have already run when the message is shown and AppManager exits the
        // app.
        initTabs();
        requestPermissions();
        if (isEmulator()) {
            showMessage("暂不支持模拟器使用！", 4);
            AppManager.getInstance().exitApp();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private void initTabs() {
        // Builds one TabEntity per title, passing the selected icon before the normal one. Both
        // icon arrays therefore need at least tabTitles.length entries.
        for (int i = 0; i < tabTitles.length; i++) {
            tabItems.add(new TabEntity(tabTitles[i], selectedIcons[i], normalIcons[i]));
        }
        // Fragment order sets page order. Index 0 is the TeamFragment, which onOptionsItemSelected
        // returns to with setCurrentItem(0).
        fragments.add(new TeamFragment());
        fragments.add(new MyFragment());

        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // With only two pages, this limit keeps both fragments alive while the other one is shown.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
        mTabLayout.setTabData(tabItems);
        // Maps a tab position straight to the pager page with the same index. Reselecting the
        // current tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Whichever item is chosen, the pager returns to page 0. A TeamCodeEvent carrying a fixed
        // code is then posted to subscribers on the default EventBus, before the superclass
        // handles the item.
        mViewPager.setCurrentItem(0);
        TeamCodeEvent event = new TeamCodeEvent();
        event.setTeamCode("1234tv");
        EventBus.getDefault().post(event);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTeamSelected(String teamCode) {
    }


    private void requestPermissions() {
        // RxPermissions asks for all listed permissions in one request and emits a single Boolean
        // that is true only when every one is granted. The consumer does nothing with it, so the
        // screen carries on either way.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_WIFI_STATE
                ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
            }
        });
    }

    /**
     * 按下返回键时执行双击退出
     *
     * @param keyCode 当前按下的键
     * @param event   按键事件
     * @return 是否已处理该按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back-key down events are taken over; every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return exitApp();
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private boolean exitApp() {
        // Uses a two-second window. For example, a press at 10000 ms shows the hint and records
        // 10000. A press at 11500 (1500 elapsed) then exits, while one at 12500 (2500 elapsed)
        // shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            showMessage("双击退出应用", 4);
            lastBackPressTime = System.currentTimeMillis();
        } else {
            AppManager.getInstance().exitApp();
        }
        // Always returns true, so the back key is consumed and the default back handling never
        // finishes the activity.
        return true;
    }


    /**
     * 判断当前设备是否为模拟器
     *
     * @return 是模拟器时返回true
     */
    public boolean isEmulator() {
        // Builds a dial intent on a sample tel: URI. If no installed activity can resolve it,
        // supportCall is false, and that alone makes the method return true.
        Intent localIntent = new Intent();
        localIntent.setData(Uri.parse("tel:123456"));
        localIntent.setAction("android.intent.action.DIAL");
        boolean supportCall = (localIntent.resolveActivity(getPackageManager()) != null);
        // The checks are OR-ed and short-circuit. A FINGERPRINT starting with generic returns true
        // at once, without querying TelephonyManager. A device counts as real only when every
        // property test fails and a dialer exists.
        return (
                Build.FINGERPRINT.startsWith("generic")
                        || Build.FINGERPRINT.toLowerCase().contains("vbox")
                        || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                        || Build.MODEL.contains("google_sdk")
                        || Build.MODEL.contains("Emulator")
                        // From Android 8 on, every device reports an unknown serial.
                        || (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && Build.SERIAL.equalsIgnoreCase("unknown"))
                        || Build.SERIAL.equalsIgnoreCase("android")
                        || Build.MODEL.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                        || "google_sdk".equals(Build.PRODUCT)
                        || ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName()
                        .toLowerCase()
                        .equals("android")
                        || !supportCall
        );
    }

}
