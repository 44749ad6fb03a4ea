/*
 * Shows each picture-text post with its author, time and text, plus an image view that appears
 * only when the post has an image url. A tap on the image reports that url and the row position to
 * the listener from setItemListener. Until a listener is set, taps do nothing.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.PicMessageBean;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 图文直播：作者、时间、文字与图片；点击图片交给 ItemListener
 */
public class RichTextAdapter extends CommonAdapter<PicMessageBean.DataEntity> {
  private ItemListener itemListener;

  public RichTextAdapter(Context context, int layoutId, List<PicMessageBean.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  public void setItemListener(ItemListener itemListener) {
    this.itemListener = itemListener;
  }

  @Override protected void convert(ViewHolder holder, PicMessageBean.DataEntity post, final int position) {
    ((TextView) holder.getView(R.id.tv_name)).setText(post.getAdd_uid_name());
    ((TextView) holder.getView(R.id.tv_time)).setText(post.getAdd_time_str());
    ((TextView) holder.getView(R.id.tv_content)).setText(post.getContent());
    final ImageView image = holder.getView(R.id.iv_image);
    // Visibility is set on every bind, so a recycled row that showed an image hides it when the
    // new post has none. The load is skipped in that case.
    image.setVisibility(StringUtils.isEmpty(post.getImg_url()) ? View.GONE : View.VISIBLE);
    if (!StringUtils.isEmpty(post.getImg_url())) ImageLoader.load(image, post.getImg_url(), R.mipmap.bg);
    // The url and position are captured at bind time, so the listener gets the post bound here
    // even if the list changes before the tap.
    final String url = post.getImg_url();
    image.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (itemListener != null) itemListener.onContentClick(url, position);
      }
    });
  }

  public interface ItemListener {
    void onItemClick(View v, long itemId, BaseContract.Holder holder);

    void onContentClick(String tag, int position);

    void onItemSelected(int position);
  }
}
