/*
 * Test helpers over Robolectric that find views, read text and pictures, and tap the way a user
 * would. Every tap runs the main looper until it is idle. waitFor polls a condition while
 * advancing the looper in 16 ms frames, because network answers come from other threads and are
 * posted back to the main thread. The finders walk the view tree depth first and return the first
 * match.
 */
package com.weltevik.finacetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Helpers that read and drive screens the way a user sees them. */
public final class Screens {

  /** Hosts the fragment in a plain activity, as a screen of the app would host it. */
  public static FragmentActivity host(Fragment fragment) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // commitNow attaches the fragment synchronously, so its views exist when host returns.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    return activity;
  }

  /** The class of the next activity the screen started, or null. */
  public static String nextStarted(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    // getNextStartedActivity removes the intent it returns, so each call sees the next start.
    return intent == null ? null : intent.getComponent().getClassName();
  }

  /** The list's item view at the adapter position, scrolled into view. */
  public static View item(RecyclerView list, int position) {
    // A view holder exists only once the item is laid out, so the scroll is followed by a wait
    // rather than an immediate read.
    list.scrollToPosition(position);
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The first view of the type in the tree, or null. */
  public static View find(View root, Class<? extends View> type) {
    // The root is tested first, then its children in order.
    if (type.isInstance(root)) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = find(((ViewGroup) root).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The text view in the tree that shows the text, or null. */
  public static View findText(View root, String text) {
    // The whole displayed text must match exactly.
    if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = findText(((ViewGroup) root).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Every text shown in the view tree. */
  public static List<String> texts(View root) {
    List<String> texts = new ArrayList<>();
    collect(root, texts);
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    // A view is added before its children, so texts come in tree order; TextView subclasses such
    // as Button and EditText are included.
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
    // idle runs every task already due on the main looper, not delayed ones.
    shadowOf(Looper.getMainLooper()).idle();
  }

  public static void clickNavigation(Toolbar toolbar) {
    // The first ImageButton child of the toolbar is taken as the navigation button.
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
    // A 10 s deadline. Each round advances the looper's clock by 16 ms, then sleeps 10 ms of real
    // time so background threads can deliver.
    long end = System.currentTimeMillis() + 10_000;
    try {
      while (!condition.call()) {
        if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Thread.sleep(10);
      }
    } catch (Exception e) {
      // An AssertionError is an Error, so it is not caught here and passes through. Runtime
      // exceptions are rethrown as they are, and checked ones are wrapped.
      if (e instanceof RuntimeException) throw (RuntimeException) e;
      throw new AssertionError(e);
    }
  }

  /** The colour at the middle of the picture a view shows; 0 while it shows none. */
  public static int pictureColour(ImageView view) {
    // A missing drawable or one that isn't a bitmap yields 0.
    if (!(view.getDrawable() instanceof BitmapDrawable)) return 0;
    Bitmap picture = ((BitmapDrawable) view.getDrawable()).getBitmap();
    // The centre pixel, e.g. (50, 50) for a 100 by 100 bitmap, is read as an ARGB int.
    return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
  }
}
