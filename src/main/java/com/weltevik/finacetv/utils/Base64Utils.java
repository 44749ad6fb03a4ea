/*
 * Decodes with Base64.DEFAULT and turns the bytes into UTF-8 text; a null input gives an empty
 * string instead of throwing.
 */
package com.weltevik.finacetv.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64 text the server sends (nicknames, user data, stream addresses), decoded to UTF-8.
 */
public class Base64Utils {

  public static String decode(String base64) throws UnsupportedEncodingException {
    return base64 == null ? "" : new String(Base64.decode(base64, Base64.DEFAULT), "UTF-8");
  }
}
