/*
 * Fills one row per picture-text room. The icon url goes to ImageLoader together with
 * R.mipmap.avatar, and the name, latest content and preformatted time string are set as plain
 * text.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.RichBean;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 图文直播间：头像、名称、最新内容与时间
 */
public class RichAdapter extends CommonAdapter<RichBean.Data.DataEntity> {

  public RichAdapter(Context context, int layoutId, List<RichBean.Data.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  /**
   * All four views are rewritten on every bind, so nothing from a recycled row's earlier room
   * stays visible.
   */
  @Override protected void convert(ViewHolder holder, RichBean.Data.DataEntity room, int position) {
    ImageLoader.load((ImageView) holder.getView(R.id.iv_icon), room.getRoom_icon(), R.mipmap.avatar);
    ((TextView) holder.getView(R.id.tv_name)).setText(room.getRoom_name());
    ((TextView) holder.getView(R.id.tv_content)).setText(room.getContent());
    ((TextView) holder.getView(R.id.tv_time)).setText(room.getAdd_time_str());
  }
}
