/*
 * Thin wrappers over android.util.Log at the debug, error and warn levels; debug and error only
 * forward to d and e.
 */
package com.weltevik.common.utils;

import android.util.Log;

public class LogUtils {

  public static void d(String tag, String msg) {
    // String.valueOf turns a null message into "null", because Log throws on a null message.
    Log.d(tag, String.valueOf(msg));
  }

  public static void debug(String tag, String msg) {
    d(tag, msg);
  }

  public static void e(String tag, String msg) {
    Log.e(tag, String.valueOf(msg));
  }

  public static void error(String tag, String msg) {
    e(tag, msg);
  }

  public static void warn(String tag, String msg) {
    Log.w(tag, String.valueOf(msg));
  }
}
