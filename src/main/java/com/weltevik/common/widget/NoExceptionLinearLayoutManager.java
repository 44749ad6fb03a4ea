/*
 * Only onLayoutChildren is guarded. Any other exception, and an IndexOutOfBoundsException thrown
 * from other RecyclerView paths, still propagates, and the list keeps its last layout until the
 * next pass.
 */
package com.weltevik.common.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * A LinearLayoutManager for lists that change from socket events: when the list changed between
 * a notify and the layout, the layout is skipped instead of crashing with an inconsistency.
 */
public class NoExceptionLinearLayoutManager extends LinearLayoutManager {

  public NoExceptionLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    // orientation and reverseLayout pass straight to LinearLayoutManager; VERTICAL with true
    // stacks items from the bottom.
    super(context, orientation, reverseLayout);
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException inconsistency) {
      // The next notify lays the list out again.
    }
  }
}
