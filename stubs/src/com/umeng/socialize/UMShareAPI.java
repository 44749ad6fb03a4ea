/*
 * Plain stand-in for Umeng's share and third-party sign-in API (a service that cannot be had).
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class UMShareAPI {
  private static UMShareAPI instance;

  public static UMShareAPI get(Context context) {
    if (instance == null) instance = new UMShareAPI();
    return instance;
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }

  public void release() {
  }
}
