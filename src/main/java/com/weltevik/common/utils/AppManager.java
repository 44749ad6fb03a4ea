/*
 * One shared stack of activities: addActivity moves an activity to the top even when it is already
 * present, and exitApp finishes each one that is not already finishing, then empties the stack.
 */
package com.weltevik.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities, so the app can close them all at once.
 */
public class AppManager {

  private static final AppManager INSTANCE = new AppManager();
  private final Stack<Activity> activities = new Stack<>();

  public static AppManager getInstance() {
    return INSTANCE;
  }

  public void addActivity(Activity activity) {
    // Removing first keeps each activity in the stack once; re-adding it moves it to the top.
    activities.remove(activity);
    activities.add(activity);
  }

  /**
   * Finishes every activity added so far, which ends the app.
   */
  public void exitApp() {
    for (Activity activity : activities) {
      if (!activity.isFinishing()) activity.finish();
    }
    activities.clear();
  }
}
