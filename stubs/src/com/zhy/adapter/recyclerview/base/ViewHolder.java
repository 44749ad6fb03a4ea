/*
 * Stand-in for zhy's base-adapter ViewHolder (not served by any registry): a RecyclerView holder
 * that finds and caches its item's views by id.
 */
package com.zhy.adapter.recyclerview.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewHolder extends RecyclerView.ViewHolder {
  private final SparseArray<View> views = new SparseArray<>();
  private final View convertView;
  /** The item's position in its own adapter's list, also when a wrapper adds headers. */
  private int itemPosition = RecyclerView.NO_POSITION;

  public ViewHolder(View itemView) {
    super(itemView);
    convertView = itemView;
  }

  public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
    return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
  }

  @SuppressWarnings("unchecked")
  public <T extends View> T getView(int viewId) {
    View view = views.get(viewId);
    if (view == null) {
      view = convertView.findViewById(viewId);
      views.put(viewId, view);
    }
    return (T) view;
  }

  public int getItemPosition() {
    return itemPosition;
  }

  public void setItemPosition(int position) {
    itemPosition = position;
  }

  public View getConvertView() {
    return convertView;
  }
}
