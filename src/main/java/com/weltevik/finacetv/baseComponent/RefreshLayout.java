/*
 * Pull-to-refresh layout that both constructors set up the same way: a normal refresh header with
 * its own release text and the load-more footer turned on. It adds short finish and reset methods.
 * It allows paging only while the second child is a RecyclerView whose item count is a multiple of
 * ten.
 */
package com.weltevik.finacetv.baseComponent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/**
 * 下拉刷新
 */

public class RefreshLayout extends BGARefreshLayout {

  public RefreshLayout(Context context) {
    super(context);
    initRefreshHolder(context);
  }

  public RefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    initRefreshHolder(context);
  }

  private void initRefreshHolder(Context context) {
    // The second argument true turns on the holder's load-more footer, to match
    // setIsShowLoadingMoreView(true) below.
    BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(context, true);
    holder.setReleaseRefreshText("松开手指刷新数据！");
    setRefreshViewHolder(holder);
    setIsShowLoadingMoreView(true);
  }

  /**
   * 加载完成
   */
  public void finishLoadingMore() {
    endLoadingMore();
  }

  /**
   * 刷新完成
   */
  public void finishRefreshing() {
    endRefreshing();
  }

  /**
   * 当前列表数据不是10 的倍数 说明没有能够加载的了
   */
  @Override
  public void beginLoadingMore() {
    // Child 1 is expected to be the list. Example: 20 items gives 20 % 10 == 0, so loading starts;
    // 23 items gives 3, so nothing happens; 0 items also starts loading. A child that is not a
    // RecyclerView never loads more.
    View head = getChildAt(1);
    if (head instanceof RecyclerView) {
      if (((RecyclerView) head).getLayoutManager().getItemCount() % 10 == 0) {
        super.beginLoadingMore();
      }
    }
  }

  /**
   * Ends both states at once, for example after a failed request.
   */
  public void resetRefreshState() {
    endLoadingMore();
    endRefreshing();
  }

}
