/*
 * Stand-in for Tinker's ShareConstants (Tinker's loader is not rebuilt here).
 */
package com.tencent.tinker.loader.shareutil;

public class ShareConstants {
  public static final int TINKER_ENABLE_ALL = 0x7;
}
