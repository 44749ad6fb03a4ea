/*
 * Keeps a static handle on itself, assigned before super.onCreate so anything running inside that
 * call can already read getContext. The constructor turns on every Tinker patch kind.
 */
package com.weltevik.finacetv.baseComponent;

import android.content.Context;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The manifest's application. Tinker's loader creates WeltevikApplicationLike by name and hands
 * it the application's start.
 */
public class MyApplication extends TinkerApplication {

  private static Context context;

  public MyApplication() {
    super(ShareConstants.TINKER_ENABLE_ALL, "com.weltevik.finacetv.baseComponent.WeltevikApplicationLike");
  }

  @Override public void onCreate() {
    context = this;
    super.onCreate();
  }

  public static Context getContext() {
    return context;
  }
}
