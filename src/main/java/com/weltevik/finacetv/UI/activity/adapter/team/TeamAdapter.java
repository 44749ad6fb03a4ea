/*
 * Flattens a list of TeamSections into one RecyclerView. Hidden sections are skipped, the banner
 * section adds only its items, and every other section adds a header row before its items. locate
 * maps an adapter position back to a section and item index, so getItemCount, getItemViewType and
 * onBindViewHolder all depend on it counting rows the same way. Section types are also used as
 * view types, with TYPE_HEADER for headers.
 */
package com.weltevik.finacetv.UI.activity.adapter.team;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.room.RoomAdapter;
import com.weltevik.finacetv.UI.activity.fragment.TeamFragment;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 团队大厅：轮播图，直播间与推荐团队各有一个可点击的标题。隐藏的分区不显示。
 */
public class TeamAdapter extends RecyclerView.Adapter<ViewHolder> {
  /**
   * Must differ from every TeamFragment section type, since headers and items share the view
   * types.
   */
  private static final int TYPE_HEADER = 10;
  private final Context context;
  /**
   * Read again on every call, so row counts always match the current hidden flags and items.
   */
  private final List<TeamSection> sections;
  private TeamItemListener listener;

  public TeamAdapter(Context context, List<TeamSection> sections) {
    this.context = context;
    this.sections = sections;
  }

  public void setTeamItemListener(TeamItemListener listener) {
    this.listener = listener;
  }

  /** The section at a list position and the item index in it, -1 for the section's header. */
  private int[] locate(int position) {
    // Walks the visible sections in order, subtracting each one's row count until the position
    // falls inside a section. Example: a banner section with 3 items followed by rooms with 2.
    // Positions 0 to 2 are {0,0} to {0,2}, 3 is the room header {1,-1}, and 4 and 5 are {1,0} and
    // {1,1}.
    for (int s = 0; s < sections.size(); s++) {
      TeamSection section = sections.get(s);
      if (section.isHidden()) continue;
      int header = section.getType() == TeamFragment.TYPE_BANNER ? 0 : 1;
      int rows = header + section.getItems().size();
      if (position < rows) return new int[] {s, position - header};
      position -= rows;
    }
    // Reached only for a position past the last visible row.
    throw new IndexOutOfBoundsException();
  }

  @Override public int getItemCount() {
    int count = 0;
    for (TeamSection section : sections) {
      if (section.isHidden()) continue;
      // Same row rule as locate; change the two together.
      count += (section.getType() == TeamFragment.TYPE_BANNER ? 0 : 1) + section.getItems().size();
    }
    return count;
  }

  @Override public int getItemViewType(int position) {
    int[] at = locate(position);
    return at[1] < 0 ? TYPE_HEADER : sections.get(at[0]).getType();
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any type that is not a header, banner or room gets the recommend-team layout.
    int layout = viewType == TYPE_HEADER ? R.layout.item_section_header
        : viewType == TeamFragment.TYPE_BANNER ? R.layout.item_banner
        : viewType == TeamFragment.TYPE_ROOM ? R.layout.item_room_adapter : R.layout.item_recomend_team;
    return ViewHolder.createViewHolder(context, parent, layout);
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    int[] at = locate(position);
    final TeamSection section = sections.get(at[0]);
    final int index = at[1];
    if (index < 0) {
      ((TextView) holder.getView(R.id.tv_title)).setText(section.getType() == TeamFragment.TYPE_ROOM ? "直播间" : "推荐团队");
    } else if (section.getType() == TeamFragment.TYPE_BANNER) {
      TeamSection.SectionItem banner = section.getItems().get(index);
      ImageLoader.load((ImageView) holder.getView(R.id.iv_icon), banner.getIcon(), R.mipmap.bg);
      ((TextView) holder.getView(R.id.tv_name)).setText(banner.getName());
    } else if (section.getType() == TeamFragment.TYPE_ROOM) {
      RoomAdapter.bind(holder, section.getItems().get(index));
    } else {
      TeamAdapter2.bind(holder, section.getItems().get(index));
    }
    // A new listener is set on every bind, replacing the one on a recycled view. It reads the
    // listener field at click time, so a listener set later still gets taps.
    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Taps on banner rows are never reported.
        if (listener == null || section.getType() == TeamFragment.TYPE_BANNER) return;
        if (index < 0) {
          // A header reports index -1 together with its section's type, so the receiver can tell
          // rooms from teams.
          listener.onHeaderClick(v, index, section.getType());
        } else if (section.getType() == TeamFragment.TYPE_ROOM) {
          listener.onItemSelected(v, index);
        } else {
          listener.onItemClick(v, index);
        }
      }
    });
  }

  public interface TeamItemListener {
    /** A room, by its index in the room section. */
    void onItemSelected(View v, int position);

    /** A section's header; type is the section's type. */
    void onHeaderClick(View v, int position, int type);

    /** A recommended team, by its index in the recommend section. */
    void onItemClick(View v, int position);
  }
}
