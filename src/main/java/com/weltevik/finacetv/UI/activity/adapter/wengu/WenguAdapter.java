/*
 * Shows each stock question with the asker, its answered state and its text, then fills a fixed
 * group of image views from the post's url list.
 */
package com.weltevik.finacetv.UI.activity.adapter.wengu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.wengu.WenguListBean;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 问股：提问人、状态、内容，以及最多八张图片的缩略图
 */
public class WenguAdapter extends CommonAdapter<WenguListBean> {

  public WenguAdapter(Context context, int layoutId, List<WenguListBean> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, WenguListBean post, int position) {
    ((TextView) holder.getView(R.id.tv_name)).setText(post.getUsername());
    ((TextView) holder.getView(R.id.tv_state)).setText(post.getState() == 1 ? "已回答" : "待回答");
    ((TextView) holder.getView(R.id.tv_content)).setText(post.getContent());
    ViewGroup images = holder.getView(R.id.gl_images);
    List<String> urls = post.getImageUrl();
    // The number of children sets the limit: url i goes to child i, and extra urls are not shown.
    // With 3 urls and 8 children, children 0 to 2 show and 3 to 7 become GONE; a null list hides
    // them all. Every child must be an ImageView.
    for (int i = 0; i < images.getChildCount(); i++) {
      ImageView image = (ImageView) images.getChildAt(i);
      boolean shown = urls != null && i < urls.size();
      image.setVisibility(shown ? View.VISIBLE : View.GONE);
      if (shown) ImageLoader.load(image, urls.get(i), R.mipmap.bg);
    }
  }
}
