/*
 * Shows rooms in rows. The drawing lives in the static bind, so TeamAdapter draws its room rows
 * with exactly the same code and view ids.
 */
package com.weltevik.finacetv.UI.activity.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 直播间：封面、名称、老师、人数与直播状态
 */
public class RoomAdapter extends CommonAdapter<TeamSection.SectionItem> {

  public RoomAdapter(Context context, int layoutId, List<TeamSection.SectionItem> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, TeamSection.SectionItem room, int position) {
    bind(holder, room);
  }

  /** Shows a room in an item_room_adapter view. */
  public static void bind(ViewHolder holder, TeamSection.SectionItem room) {
    // The holder's view must contain iv_icon, tv_name, tv_title, tv_count and tv_live.
    ImageLoader.load((ImageView) holder.getView(R.id.iv_icon), room.getIcon(), R.mipmap.bg_room);
    ((TextView) holder.getView(R.id.tv_name)).setText(room.getRoomName());
    ((TextView) holder.getView(R.id.tv_title)).setText(room.getTitle());
    ((TextView) holder.getView(R.id.tv_count)).setText(String.format("%s人", room.getRoomUser()));
    // Only live state 1 shows the badge. Every other value hides it, which also clears a badge
    // left on a recycled row.
    holder.getView(R.id.tv_live).setVisibility(room.getLiveState() == 1 ? View.VISIBLE : View.GONE);
  }
}
