/*
 * Plain stand-in for Bugly's upgrade and hot-patch module (a service that cannot be had): it keeps
 * the settings the app makes; there is no server, so no upgrade or patch is ever offered.
 */
package com.tencent.bugly.beta;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Beta {
  public static List<Class<? extends Activity>> canShowUpgradeActs = new ArrayList<>();
  public static int defaultBannerId;
  public static int upgradeDialogLayoutId;
  public static boolean autoCheckUpgrade;
  public static boolean canAutoDownloadPatch;
  public static boolean canAutoPatch;

  public static void checkUpgrade(boolean isManual, boolean isSilence) {
  }

  public static void installTinker(Object applicationLike) {
  }
}
