/*
 * Shows one top-up record per row: the amount in yuan as the title, the payment channel by its
 * Chinese name, and the record's time string as given.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.ChargeRecordBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RechargeRecordAdapter extends CommonAdapter<ChargeRecordBean.DataEntityX.DataEntity> {

  public RechargeRecordAdapter(Context context, int layoutId, List<ChargeRecordBean.DataEntityX.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, ChargeRecordBean.DataEntityX.DataEntity record, int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(String.format("充值 %s元", record.getMoney()));
    ((TextView) holder.getView(R.id.tv_info)).setText("alipay".equals(record.getPay_mode()) ? "支付宝" : "微信");
    ((TextView) holder.getView(R.id.tv_time)).setText(record.getAdd_time());
  }
}
