/*
 * Null-tolerant text helpers: each returns an empty string for null or empty input instead of
 * passing it on.
 */
package com.weltevik.common.utils;

import android.text.Html;

public class StringUtils {

  public static boolean isEmpty(String str) {
    return str == null || str.length() == 0;
  }

  /**
   * Text the server sends as HTML (a notice, a room's intro), as plain text to show.
   */
  public static String toDisplayText(String html) {
    // trim removes the whitespace that the conversion leaves at either end.
    return isEmpty(html) ? "" : Html.fromHtml(html).toString().trim();
  }

  /**
   * A post's text with Windows line ends made plain line ends and outer blanks dropped.
   */
  public static String normalize(String text) {
    return isEmpty(text) ? "" : text.replace("\r\n", "\n").trim();
  }
}
