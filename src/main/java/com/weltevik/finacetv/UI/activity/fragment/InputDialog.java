/*
 * A dialog without a window title that shows dialog_input. Its setters return the dialog, so
 * title, hint and colour can be chained before show. Confirming closes it and passes the trimmed
 * text to the callback. Cancelling, when allowed, never reaches the callback.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.weltevik.finacetv.R;

/**
 * A dialog with a title and one text field; 确定 hands the text to the callback.
 */
public class InputDialog extends Dialog {
  private final TextView titleView;
  private final EditText inputView;
  private InputCallback callback;

  public InputDialog(Context context, boolean cancelable) {
    super(context);
    // Must come before setContentView, because Android rejects window feature requests once
    // content has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_input);
    setCancelable(cancelable);
    titleView = findViewById(R.id.tv_title);
    inputView = findViewById(R.id.et_input);
    findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
        // The text is trimmed, so "  " arrives as an empty string. With no callback set, the text
        // is dropped.
        if (callback != null) callback.onInput(inputView.getText().toString().trim());
      }
    });
  }

  public InputDialog setTitle(String title) {
    titleView.setText(title);
    return this;
  }

  public InputDialog setHint(String hint) {
    inputView.setHint(hint);
    return this;
  }

  public InputDialog setTitleColor(int color) {
    titleView.setTextColor(color);
    return this;
  }

  public void setCallback(InputCallback callback) {
    this.callback = callback;
  }

  public interface InputCallback {
    void onInput(String input);
  }
}
