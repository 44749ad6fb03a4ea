/*
 * Grid adapter for the gift panel. Each item shows the image loaded from a shared prefix plus the
 * gift's image name, its name, a price followed by "U币", and the selected state from the gift's
 * choice flag.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.GiftBean;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 礼物：图片、名称与价格；选中的礼物有边框。
 */
public class GiftAdapter extends CommonAdapter<GiftBean.GiftListEntity> {
  private String giftImgUrl = "";

  public GiftAdapter(Context context, int layoutId, List<GiftBean.GiftListEntity> datas) {
    super(context, layoutId, datas);
  }

  /** The address the gifts' image names are under. */
  public void setGiftImgUrl(String giftImgUrl) {
    this.giftImgUrl = giftImgUrl;
  }

  @Override protected void convert(ViewHolder holder, GiftBean.GiftListEntity gift, int position) {
    // The URL is a plain concatenation: prefix "p/" and img "a.png" give "p/a.png". The icon_gift
    // image is used as a placeholder while loading.
    ImageLoader.load((ImageView) holder.getView(R.id.iv_gift), giftImgUrl + gift.getImg(), R.mipmap.icon_gift);
    ((TextView) holder.getView(R.id.tv_name)).setText(gift.getName());
    ((TextView) holder.getView(R.id.tv_price)).setText(String.format("%sU币", gift.getPrice()));
    // The selected state is taken from isChoice on every bind, so recycled rows never keep an old
    // selection.
    holder.getConvertView().setSelected(gift.isChoice());
  }
}
