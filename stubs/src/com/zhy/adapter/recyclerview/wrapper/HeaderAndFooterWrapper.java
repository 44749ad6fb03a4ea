/*
 * Stand-in for zhy's HeaderAndFooterWrapper (not served by any registry): shows header views
 * above the items of the wrapped adapter.
 */
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int HEADER_TYPE = 100000;
  private final List<View> headers = new ArrayList<>();
  private final RecyclerView.Adapter inner;

  public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
    inner = adapter;
  }

  /**
   * Only headers are kept here, whereas zhy's wrapper also takes footer views, shown below the
   * items.
   */
  public void addHeaderView(View view) {
    headers.add(view);
  }

  @Override public int getItemViewType(int position) {
    return position < headers.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headers.size());
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType >= HEADER_TYPE) {
      View header = headers.get(viewType - HEADER_TYPE);
      header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      return new RecyclerView.ViewHolder(header) { };
    }
    return inner.onCreateViewHolder(parent, viewType);
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (position >= headers.size()) inner.onBindViewHolder(holder, position - headers.size());
  }

  @Override public int getItemCount() {
    return headers.size() + inner.getItemCount();
  }
}
