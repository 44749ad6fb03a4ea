/*
 * Plain stand-in for Tinker's application loader (hot patching is not rebuilt here): it creates
 * the ApplicationLike named by the subclass and hands it the application's start. No patch is
 * ever loaded.
 */
package com.tencent.tinker.loader.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public abstract class TinkerApplication extends Application {
  private final int tinkerFlags;
  private final String delegateClassName;
  private DefaultApplicationLike applicationLike;

  protected TinkerApplication(int tinkerFlags, String delegateClassName) {
    this.tinkerFlags = tinkerFlags;
    this.delegateClassName = delegateClassName;
  }

  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    try {
      // The verify flag is passed as false and the result Intent as null, since no patch is
      // loaded. Tinker passes its own verify flag and the load result.
      applicationLike = (DefaultApplicationLike) Class.forName(delegateClassName)
          .getConstructor(Application.class, int.class, boolean.class, long.class, long.class, Intent.class)
          .newInstance(this, tinkerFlags, false, SystemClock.elapsedRealtime(), System.currentTimeMillis(), null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("cannot create " + delegateClassName, e);
    }
    applicationLike.onBaseContextAttached(base);
  }

  @Override public void onCreate() {
    super.onCreate();
    applicationLike.onCreate();
  }
}
