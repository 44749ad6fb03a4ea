/*
 * Shows one gift-sending record per row: the recipient, gift name and count as the title, the coin
 * cost as a negative amount, and the record's time string as given.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.GiftRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class GiftRecordAdapter extends CommonAdapter<GiftRecordBean.DataEntityX.DataEntity> {

  public GiftRecordAdapter(Context context, int layoutId, List<GiftRecordBean.DataEntityX.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  /**
   * Each %s is filled by the field's string form. For example, recipient Bo, gift Rose, sum 3 and
   * coin 30 give "送给Bo Rose x3" and "-30 U币".
   */
  @Override protected void convert(ViewHolder holder, GiftRecordBean.DataEntityX.DataEntity record, int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(
        String.format("送给%s %s x%s", record.getTo_nickname(), record.getGift_name(), record.getGift_sum()));
    ((TextView) holder.getView(R.id.tv_info)).setText(String.format("-%s U币", record.getCoin()));
    ((TextView) holder.getView(R.id.tv_time)).setText(record.getAdd_time());
  }
}
