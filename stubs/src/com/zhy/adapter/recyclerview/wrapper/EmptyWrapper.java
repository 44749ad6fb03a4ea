/*
 * Stand-in for zhy's EmptyWrapper (not served by any registry): shows an empty-view layout in
 * place of the wrapped adapter's items while it has none.
 */
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Unlike the library's wrapper, this stub accepts no empty View object and does not make the empty
 * item span a grid's full width.
 */
public class EmptyWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int EMPTY_TYPE = 100001;
  private final RecyclerView.Adapter inner;
  private int emptyLayoutId;

  public EmptyWrapper(RecyclerView.Adapter adapter) {
    inner = adapter;
  }

  public void setEmptyView(int layoutId) {
    emptyLayoutId = layoutId;
  }

  private boolean isEmpty() {
    return emptyLayoutId != 0 && inner.getItemCount() == 0;
  }

  @Override public int getItemViewType(int position) {
    return isEmpty() ? EMPTY_TYPE : inner.getItemViewType(position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == EMPTY_TYPE) {
      View empty = LayoutInflater.from(parent.getContext()).inflate(emptyLayoutId, parent, false);
      return new RecyclerView.ViewHolder(empty) { };
    }
    return inner.onCreateViewHolder(parent, viewType);
  }

  @SuppressWarnings("unchecked")
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (!isEmpty()) inner.onBindViewHolder(holder, position);
  }

  @Override public int getItemCount() {
    return isEmpty() ? 1 : inner.getItemCount();
  }
}
