/*
 * Binds each gift count as text into the row's tv_money view and copies the model's choice flag
 * into the view's selected state, so the highlight always follows the data.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.GiftNumModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 礼物数量；选中项为主题色底白字。
 */
public class GiftNumAdapter extends CommonAdapter<GiftNumModel> {

  public GiftNumAdapter(Context context, int layoutId, List<GiftNumModel> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, GiftNumModel num, int position) {
    TextView text = holder.getView(R.id.tv_money);
    text.setText(String.valueOf(num.getNum()));
    // Set on every bind, true or false, so a recycled row drops the highlight of the item it
    // showed before.
    text.setSelected(num.isChoice());
  }
}
