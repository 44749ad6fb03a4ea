/*
 * Robolectric test of the About screen. It checks that the toolbar texts include its title and
 * that the version view reads v1.0.0. It then checks that tapping the toolbar's navigation icon
 * finishes the activity.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.UI.activity.activity.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

  @Test public void showsVersionUnderTitleAndBackFinishes() {
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    MyToolbar toolbar = activity.findViewById(R.id.toolbar);
    assertTrue(Screens.texts(toolbar).contains("关于"));
    assertEquals("v1.0.0", ((TextView) activity.findViewById(R.id.tv_versionName)).getText().toString());

    // isFinishing turns true as soon as finish() is called, so no waiting is needed after the
    // click.
    Screens.clickNavigation(toolbar);
    assertTrue(activity.isFinishing());
  }
}
