/*
 * Reads and writes the single preferences file share_data, picking the typed SharedPreferences
 * call by the runtime class of the value or default. Boolean, Integer, Long and Float keep their
 * types, and anything else is stored as its toString text. putParam and getParam only forward to
 * put and get.
 */
package com.weltevik.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences. A value is read back by the type of its default.
 */
public class SpUtils {

  private static final String FILE_NAME = "share_data";

  public static void put(Context context, String key, Object value) {
    SharedPreferences.Editor editor = preferences(context).edit();
    if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else {
      // A Double such as 1.5 is stored as the text "1.5". A null value goes to putString as null,
      // which SharedPreferences treats as removing the key.
      editor.putString(key, value == null ? null : value.toString());
    }
    // apply updates memory at once and writes to disk in the background, so a get right after the
    // put already sees the value.
    editor.apply();
  }

  /**
   * The default must match the type the key was written with, or SharedPreferences throws
   * ClassCastException; a null default falls through to getString.
   */
  public static Object get(Context context, String key, Object defaultValue) {
    SharedPreferences sp = preferences(context);
    if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
    if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
    if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
    if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
    // For a default of any other type, such as a Double, this cast throws ClassCastException.
    return sp.getString(key, (String) defaultValue);
  }

  public static void putParam(Context context, String key, Object value) {
    put(context, key, value);
  }

  public static Object getParam(Context context, String key, Object defaultValue) {
    return get(context, key, defaultValue);
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }
}
