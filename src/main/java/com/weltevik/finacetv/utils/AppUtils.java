/*
 * Reads the app's own versionName from the package manager; if its own package cannot be found,
 * callers get an empty string instead of an exception.
 */
package com.weltevik.finacetv.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

  /**
   * The manifest's versionName, or an empty string when the package cannot be read.
   */
  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return "";
    }
  }
}
