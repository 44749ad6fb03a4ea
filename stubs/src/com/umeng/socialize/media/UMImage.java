/*
 * Plain stand-in for Umeng share's image (a share service that cannot be had).
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
  public UMImage(Context context, int resId) {
  }
}
