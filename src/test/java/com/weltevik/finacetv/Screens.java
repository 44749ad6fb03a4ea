package com.weltevik.finacetv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Helpers that read and drive screens the way a user sees them. */
public final class Screens {

  /** Every text shown in the view tree. */
  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
  }

  /**
   * Taps the view and lets the main thread settle, as between two taps of a user (ButterKnife's
   * click listeners take no second tap until the main thread has run).
   */
  public static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static void clickNavigation(Toolbar toolbar) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        click(toolbar.getChildAt(i));
        return;
      }
    }
    throw new AssertionError("no navigation button");
  }

  /**
   * Runs the main looper, a frame at a time, until the condition holds: for work that answers
   * from another thread.
   */
  public static void waitFor(Callable<Boolean> condition) {
    long end = System.currentTimeMillis() + 10_000;
    try {
      while (!condition.call()) {
        if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Thread.sleep(10);
      }
    } catch (Exception e) {
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new AssertionError(e);
    }
  }
}
