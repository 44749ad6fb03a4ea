/*
 * Lists recorded videos and plays them inside their own rows. At bind time the row's fl_player
 * container, position, url and title are captured, and a tap on iv_play hands them to the shared
 * VideoFullscreenHelper. bindPlayer has to run before the first tap, because the click reads the
 * player field directly.
 */
package com.weltevik.finacetv.UI.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.common.player.helper.VideoFullscreenHelper;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.bean.LiveBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.List;

/**
 * 录像：标题与缩略图（没有时为占位图）；点击播放在本项中播放。
 */
public class RecodeVideoAdapter extends CommonAdapter<LiveBean.DataEntityX.DataEntity> {
  /**
   * One player shared by all rows, set by bindPlayer.
   */
  private VideoFullscreenHelper player;

  public RecodeVideoAdapter(Context context, int layoutId, List<LiveBean.DataEntityX.DataEntity> datas) {
    super(context, layoutId, datas);
  }

  /**
   * The player the items play in. The list's own adapter needs no redraw: the player goes into
   * the item's container and leaves the one it played in before.
   */
  public void bindPlayer(VideoFullscreenHelper player, EmptyWrapper wrapper) {
    this.player = player;
  }

  @Override protected void convert(ViewHolder holder, final LiveBean.DataEntityX.DataEntity video, final int position) {
    ((TextView) holder.getView(R.id.tv_title)).setText(video.getTitle());
    ImageView thumb = holder.getView(R.id.iv_thumb);
    // A bitmap the model already holds is used first. Without one, bg_rec fills the view, so a
    // recycled row never shows another video's thumbnail.
    if (video.getBitmapIcon() != null) {
      thumb.setImageBitmap(video.getBitmapIcon());
    } else {
      thumb.setImageResource(R.mipmap.bg_rec);
    }
    final ViewGroup container = holder.getView(R.id.fl_player);
    holder.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        player.play(position, container, video.getVideo_url(), video.getTitle());
      }
    });
  }
}
