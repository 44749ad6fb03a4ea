/*
 * getInstance gives each screen context its own helper from a weak map. bindEditText points that
 * helper at the screen's field, and the listener from getOnItemClickListener turns a grid tap into
 * insert or deleteBeforeCursor on that field. The text keeps the bracketed name under an
 * ImageSpan, so deleting can find a whole known name and remove it at once.
 */
package com.weltevik.common.widget.keyborad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.weltevik.common.utils.EmojiUtil;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Puts a picked emoji into the screen's bound text field, as its name shown by its picture, and deletes
 * the last emoji or character for the delete cell.
 */
public class EmotionHelper {
  /** One helper per screen, so that a keyboard's emoji grid and its own field meet. */
  private static final Map<Context, EmotionHelper> byScreen = new WeakHashMap<>();
  private final Context context;
  /** Weakly held: the map's value must not hold on to its screen. */
  private WeakReference<EditText> editText;

  private EmotionHelper(Context context) {
    // Only the application context is kept, so the helper, a value in the weak map, never holds
    // its own key.
    this.context = context.getApplicationContext();
  }

  public static EmotionHelper getInstance(Context screen) {
    EmotionHelper helper = byScreen.get(screen);
    // Created on the first request for a screen and reused after that; the map entry goes once the
    // screen is collected.
    if (helper == null) byScreen.put(screen, helper = new EmotionHelper(screen));
    return helper;
  }

  public void bindEditText(EditText editText) {
    this.editText = new WeakReference<>(editText);
  }

  public AdapterView.OnItemClickListener getOnItemClickListener(final int type) {
    return new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EmotionView.EmojiGridAdapter adapter = (EmotionView.EmojiGridAdapter) parent.getAdapter();
        // bindEditText must have run before any cell is tapped.
        EditText field = editText.get();
        // The grid's last cell is the delete key; every other position is an emoji.
        if (position == adapter.getCount() - 1) {
          deleteBeforeCursor(field, type);
        } else {
          insert(field, type, adapter.getEmoji(position));
        }
      }
    };
  }

  private void insert(EditText field, int type, String name) {
    SpannableString emoji = new SpannableString(name);
    Drawable picture = context.getResources().getDrawable(EmojiUtil.getEmojiResId(type, name));
    // The picture is 1.2 times the text size, for example 48px square for 40px text.
    int size = (int) (field.getTextSize() * 1.2f);
    picture.setBounds(0, 0, size, size);
    emoji.setSpan(new ImageSpan(picture), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // With no cursor, getSelectionStart is -1, so the emoji goes at the start; a selection is not
    // replaced, and the emoji goes before it.
    int start = Math.max(field.getSelectionStart(), 0);
    field.getText().insert(start, emoji);
  }

  private void deleteBeforeCursor(EditText field, int type) {
    Editable text = field.getText();
    int end = Math.max(field.getSelectionStart(), 0);
    // Nothing lies before the cursor, so there is nothing to delete.
    if (end == 0) return;
    int start = end - 1;
    // A ']' before the cursor may end an emoji name: in "ab[微笑]" with the cursor at 6, '[' is
    // found at 2, and since the name is known, 2 to 6 is deleted.
    if (text.charAt(start) == ']') {
      int open = text.toString().lastIndexOf('[', start);
      // An unknown bracketed text loses only its ']'.
      if (open >= 0 && EmojiUtil.getEmojiResId(type, text.subSequence(open, end).toString()) != 0) start = open;
    }
    text.delete(start, end);
  }
}
