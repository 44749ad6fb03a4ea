/*
 * Plain stand-in for Walle's channel reader (not served by any registry). This build carries no
 * channel, so it answers null.
 */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
  public static String getChannel(Context context) {
    return null;
  }
}
