/*
 * Shows recommended teams by icon and name. bind is static so TeamAdapter draws its recommend rows
 * with the same code.
 */
package com.weltevik.finacetv.UI.activity.adapter.team;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.utils.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 推荐团队：图标与名称
 */
public class TeamAdapter2 extends CommonAdapter<TeamSection.SectionItem> {

  public TeamAdapter2(Context context, int layoutId, List<TeamSection.SectionItem> datas) {
    super(context, layoutId, datas);
  }

  @Override protected void convert(ViewHolder holder, TeamSection.SectionItem team, int position) {
    bind(holder, team);
  }

  /** Shows a team in an item_recomend_team view; a team from the hall has its name as title. */
  public static void bind(ViewHolder holder, TeamSection.SectionItem team) {
    ImageLoader.load((ImageView) holder.getView(R.id.iv_icon), team.getIcon(), R.mipmap.ic_launcher);
    ((TextView) holder.getView(R.id.tv_name)).setText(team.getName() != null ? team.getName() : team.getTitle());
  }
}
