/*
 * Tinker ApplicationLike delegate that holds the process-wide start-up. onBaseContextAttached runs
 * first and installs MultiDex and then Tinker through Beta. onCreate then reads the Walle channel
 * and passes it to both the analytics setup and the Bugly setup. It also starts the XG push
 * service and saves the device token once registration succeeds.
 */
package com.weltevik.finacetv.baseComponent;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.meituan.android.walle.WalleChannelReader;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.weltevik.common.toast.ToastUtils;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.activity.MainActivity;

public class WeltevikApplicationLike extends DefaultApplicationLike {

  public static final String TAG = "WeltevikApplicationLike";

  static {
    // Runs once when the class loads, before any onCreate, so the share platform settings exist
    // before UMShareAPI is set up.
    PlatformConfig.setWeixin("", "");
    PlatformConfig.setQQZone("", "");
  }

  public WeltevikApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
      long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
    super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
        applicationStartMillisTime, tinkerResultIntent);
  }

  @Override public void onCreate() {
    super.onCreate();
    // The same channel value is given to Umeng and to Bugly, so reports from both are tagged
    // consistently.
    String channelName = WalleChannelReader.getChannel(getApplication());
    ToastUtils.init(getApplication(), false);
    initUmeng(channelName);
    initBugly(channelName);
    XGPushManager.startPushService(getApplication());
    XGPushManager.registerPush(getApplication(), new XGIOperateCallback() {
      @Override public void onSuccess(Object data, int flag) {
        // The token is kept under "device_token"; onFail stores nothing, so any earlier value is
        // left in place.
        SpUtils.put(getApplication(),"device_token", data); }

      @Override public void onFail(Object data, int errCode, String msg) {}
    });
  }

  /**
   * 初始化友盟分享与统计
   *
   * @param channelName 渠道
   */
  private void initUmeng(String channelName) {
    UMShareAPI.get(getApplication());
    MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(getApplication(), "", channelName));
  }

  /**
   * 初始化Bugly
   *
   * @param channelName 渠道
   */
  private void initBugly(String channelName) {
    // The upgrade dialog may appear only on MainActivity.
    Beta.canShowUpgradeActs.add(MainActivity.class);
    Beta.defaultBannerId = R.mipmap.bg;
    Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
    // Together with the two lines below, this turns on automatic upgrade checks, patch download
    // and patch apply.
    Beta.autoCheckUpgrade = true;
    Beta.canAutoDownloadPatch = true;
    Beta.canAutoPatch = true;
    // The channel is set before Bugly.init so that initialisation already uses it.
    Bugly.setAppChannel(getApplication(), channelName);
    Bugly.init(getApplication(), "", false);
  }

  @Override public void onBaseContextAttached(Context base) {
    super.onBaseContextAttached(base);
    // MultiDex is installed before Tinker so that secondary dex classes can be loaded when
    // patching starts.
    MultiDex.install(base);
    Beta.installTinker(this);
  }

  /**
   * 注册 Activity 生命周期监听
   *
   * @param callback ActivityLifecycleCallbacks
   */
  public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
    // An ApplicationLike is not itself an Application, so callers register lifecycle callbacks
    // through this method.
    getApplication().registerActivityLifecycleCallbacks(callback);
  }

}
