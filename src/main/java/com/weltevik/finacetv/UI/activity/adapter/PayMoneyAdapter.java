/*
 * Shows each top-up amount by its label in tv_money and copies the item's selected flag onto the
 * view, so the highlight follows the models on every bind.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.entity.MoneyItem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 充值金额；选中项为主题色底白字。
 */
public class PayMoneyAdapter extends CommonAdapter<MoneyItem> {

  public PayMoneyAdapter(Context context, int layoutId, List<MoneyItem> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, MoneyItem item, int position) {
    TextView money = holder.getView(R.id.tv_money);
    money.setText(item.getLabel());
    // Set both ways on each bind, so a recycled view never keeps another item's selection.
    money.setSelected(item.isSelected());
  }
}
