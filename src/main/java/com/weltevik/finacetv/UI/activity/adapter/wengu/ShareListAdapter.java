/*
 * Binds each share entry to two text views, its name as the row title and its id as the info line.
 */
package com.weltevik.finacetv.UI.activity.adapter.wengu;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.wengu.ShareListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ShareListAdapter extends CommonAdapter<ShareListBean> {

  public ShareListAdapter(Context context, int layoutId, List<ShareListBean> datas) {
    super(context, layoutId, datas);
  }

  /**
   * Both views are set on every bind, so a recycled row shows only the current entry.
   */
  @Override protected void convert(ViewHolder holder, ShareListBean share, int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(share.getShareName());
    ((TextView) holder.getView(R.id.tv_info)).setText(share.getShareId());
  }
}
