/*
 * Stand-in for FlycoDialog's ActionSheetDialog (not served by any registry): a dialog with a
 * title over a list of items, from a string array or an adapter; a tap goes to the listener.
 */
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
  private final TextView titleView;
  private final ListView listView;
  private OnOperItemClickL listener;

  public ActionSheetDialog(Context context, String[] items) {
    this(context, new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
  }

  public ActionSheetDialog(Context context, BaseAdapter adapter) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    LinearLayout panel = new LinearLayout(context);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setBackgroundColor(Color.WHITE);
    titleView = new TextView(context);
    titleView.setGravity(Gravity.CENTER);
    titleView.setPadding(0, 24, 0, 24);
    listView = new ListView(context);
    listView.setAdapter((ListAdapter) adapter);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) listener.onOperItemClick(parent, view, position, id);
      }
    });
    panel.addView(titleView);
    panel.addView(listView);
    // The library's sheet also has a cancel button under the list, which this stub leaves out.
    setContentView(panel);
  }

  public ActionSheetDialog title(String title) {
    titleView.setText(title);
    titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
    return this;
  }

  public ActionSheetDialog titleTextColor(int color) {
    titleView.setTextColor(color);
    return this;
  }

  public ActionSheetDialog layoutAnimation(LayoutAnimationController animation) {
    listView.setLayoutAnimation(animation);
    return this;
  }

  public void setOnOperItemClickL(OnOperItemClickL listener) {
    this.listener = listener;
  }
}
