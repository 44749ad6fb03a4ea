/*
 * Builds one static map from bracketed emoji names, as they appear in message text, to drawable
 * ids by pairing NAMES and PICTURES index by index. getEmojiMap hands out that map for the classic
 * type, and getEmojiResId looks a name up in it.
 */
package com.weltevik.common.utils;

import android.support.v4.util.ArrayMap;

import com.weltevik.common.R;

/**
 * The emoji sets: each emoji's name, as it stands in a message, and its picture.
 */
public class EmojiUtil {

  /** The one set the app ships. */
  public static final int EMOTION_CLASSIC_TYPE = 1;

  /**
   * NAMES and PICTURES pair by index, so an entry added to one must be added to the other at the
   * same place; if PICTURES is shorter, the class fails while loading.
   */
  private static final String[] NAMES = {"[微笑]", "[大笑]", "[鼓掌]", "[赞]", "[握手]", "[玫瑰]", "[爱心]",
      "[加油]", "[胜利]", "[疑问]", "[惊讶]", "[难过]", "[生气]", "[再见]", "[晕]", "[汗]", "[酷]", "[调皮]",
      "[害羞]", "[睡觉]"};
  private static final int[] PICTURES = {R.drawable.emoji_1, R.drawable.emoji_2, R.drawable.emoji_3,
      R.drawable.emoji_4, R.drawable.emoji_5, R.drawable.emoji_6, R.drawable.emoji_7, R.drawable.emoji_8,
      R.drawable.emoji_9, R.drawable.emoji_10, R.drawable.emoji_11, R.drawable.emoji_12, R.drawable.emoji_13,
      R.drawable.emoji_14, R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17, R.drawable.emoji_18,
      R.drawable.emoji_19, R.drawable.emoji_20};
  private static final ArrayMap<String, Integer> CLASSIC = new ArrayMap<>();

  static {
    for (int i = 0; i < NAMES.length; i++) CLASSIC.put(NAMES[i], PICTURES[i]);
  }

  /**
   * The set of the given type, in the order of its names; an unknown type has no emoji.
   */
  public static ArrayMap<String, Integer> getEmojiMap(int type) {
    // The classic type gets the same shared map on every call; any other type gets a new empty
    // map, so lookups in it find nothing.
    return type == EMOTION_CLASSIC_TYPE ? CLASSIC : new ArrayMap<String, Integer>();
  }

  /** The emoji's picture, or 0 when the set has no such name. */
  public static int getEmojiResId(int type, String name) {
    Integer res = getEmojiMap(type).get(name);
    // 0 is never a valid resource id, so callers can test for it.
    return res == null ? 0 : res;
  }
}
