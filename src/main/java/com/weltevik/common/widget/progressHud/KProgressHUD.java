/*
 * Builds a Dialog whose content is a vertical panel on a GradientDrawable; the chained setters
 * change that panel, its background or the dialog. show opens the dialog, then applies the dim
 * amount and a transparent window, so only the rounded panel appears. setStyle must run before
 * show, because it alone adds the spinner and the label.
 */
package com.weltevik.common.widget.progressHud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small loading dialog: a spinner with an optional label over a dimmed window.
 */
public class KProgressHUD {

  public enum Style {
    SPIN_INDETERMINATE
  }

  private final Context context;
  private final Dialog dialog;
  private final LinearLayout panel;
  private final TextView label;
  private final GradientDrawable background = new GradientDrawable();
  /**
   * 0 until setDimAmount is called, so by default the window behind is not dimmed.
   */
  private float dimAmount;

  private KProgressHUD(Context context) {
    this.context = context;
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    panel = new LinearLayout(context);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setGravity(Gravity.CENTER);
    // 16dp of padding, turned into pixels by the display density.
    int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
    panel.setPadding(padding, padding, padding, padding);
    panel.setBackground(background);
    label = new TextView(context);
    dialog.setContentView(panel);
  }

  public static KProgressHUD create(Context context) {
    return new KProgressHUD(context);
  }

  public KProgressHUD setStyle(Style style) {
    // Whatever the style, the panel is rebuilt as a spinner over the label; calling it twice still
    // leaves one of each.
    panel.removeAllViews();
    panel.addView(new ProgressBar(context));
    panel.addView(label);
    return this;
  }

  public KProgressHUD setDimAmount(float dimAmount) {
    this.dimAmount = dimAmount;
    return this;
  }

  public KProgressHUD setWindowColor(int color) {
    background.setColor(color);
    return this;
  }

  public KProgressHUD setCornerRadius(float radiusDp) {
    // radiusDp is converted here: 10 at density 2 gives 20px.
    background.setCornerRadius(radiusDp * context.getResources().getDisplayMetrics().density);
    return this;
  }

  public KProgressHUD setCancellable(boolean cancellable) {
    dialog.setCancelable(cancellable);
    return this;
  }

  /**
   * @param colorRes a colour resource for the label text
   */
  public KProgressHUD setLabel(String text, int colorRes) {
    label.setText(text);
    // colorRes is a resource id, not a colour value; it is resolved through the context's
    // resources.
    label.setTextColor(context.getResources().getColor(colorRes));
    return this;
  }

  public KProgressHUD show() {
    // A dialog that is already showing is left alone, so repeated show calls open it once.
    if (!dialog.isShowing()) {
      dialog.show();
      // These window settings follow dialog.show; the transparent background leaves only the
      // panel's own colour and corners visible.
      dialog.getWindow().setDimAmount(dimAmount);
      dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    return this;
  }

  public boolean isShowing() {
    return dialog.isShowing();
  }

  public void dismiss() {
    dialog.dismiss();
  }
}
