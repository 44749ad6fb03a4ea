/*
 * init stores an application context and a duration, and every show method builds a new Toast from
 * them. The four levels therefore look the same and differ only in which one a caller picks.
 */
package com.weltevik.common.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Application-wide toasts. init must run once before any show call.
 */
public class ToastUtils {

  private static Context appContext;
  private static int duration = Toast.LENGTH_SHORT;

  /**
   * @param longDuration true keeps each toast up for Toast.LENGTH_LONG
   */
  public static void init(Context context, boolean longDuration) {
    // The application context is kept rather than the passed one, so the static field never keeps
    // an activity alive.
    appContext = context.getApplicationContext();
    duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
  }

  public static void showInfo(String message) {
    show(message);
  }

  public static void showSuccess(String message) {
    show(message);
  }

  public static void showWarning(String message) {
    show(message);
  }

  public static void showError(String message) {
    show(message);
  }

  private static void show(String message) {
    Toast.makeText(appContext, message, duration).show();
  }
}
