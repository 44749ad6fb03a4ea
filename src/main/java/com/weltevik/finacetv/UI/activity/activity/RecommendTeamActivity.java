/*
 * Shows recommended teams in a four-column grid that pages through RecommendTeamPresenterImpl's
 * results. showTeams turns each entity into a TeamSection.SectionItem carrying name, icon and eng
 * name, then redraws the grid and resets the refresh layout. Tapping a team posts a TeamCodeEvent
 * with that team's eng name on the default EventBus and closes the screen, so any subscriber
 * receives the choice. An empty code only shows an error message.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.team.TeamAdapter2;
import com.weltevik.finacetv.contract.RecommendTeamContract;
import com.weltevik.finacetv.presenter.RecommendTeamPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.model.bean.More.RecommendTeamBean;
import com.weltevik.finacetv.model.event.TeamCodeEvent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 更多->推荐团队Activity
 */

public class RecommendTeamActivity extends BaseAutoActivity implements BGARefreshLayout
        .BGARefreshLayoutDelegate, RecommendTeamContract.RecommendTeamView {
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;

    private TeamAdapter2 adapter;
    private List<TeamSection.SectionItem> teams = new ArrayList<>();
    /**
     * Next page to request; showTeams clears the list when it is 1 and then advances it.
     */
    private int page = 1;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // The load calls cast the base presenter to RecommendTeamPresenter, so newPresenter must
        // return that type.
        return newPresenter();
    }

    protected RecommendTeamContract.RecommendTeamPresenter newPresenter() {
        return new RecommendTeamPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_team;
    }

    @Override
    protected void initView() {
        // Set before the beginRefreshing call below, which starts the first load through
        // onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.setDelegate(this);
        mRv_list.setBackgroundColor(Color.WHITE);
        mRv_list.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL,
                false));
        mRv_list.setAdapter(adapter = new TeamAdapter2(this, R.layout
                .item_recomend_team, teams));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes teams directly; this holds because the adapter was given this
                // same list.
                String teamCode = teams.get(position).getEngName();
                if (!StringUtils.isEmpty(teamCode)) {
                    TeamCodeEvent teamCodeEvent = new TeamCodeEvent();
                    teamCodeEvent.setTeamCode(teamCode);
                    EventBus.getDefault().post(teamCodeEvent);
                    finish();
                } else {
                    showMessage("数据错误！", 3);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mToolbar.setTextTitle("推荐团队");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void showTeams(List<RecommendTeamBean.DataEntityX.DataEntity> data) {
        // A null list leaves teams, page and the refresh state untouched.
        if (data != null) {
            if (page == 1) {
                teams.clear();
            }
            // page advances before the items are added. For example, a refresh with 8 entities
            // clears teams, sets page to 2 and adds two rows of four; the next load-more then asks
            // for page 2.
            page++;
            for (int i = 0; i < data.size(); i++) {
                TeamSection.SectionItem item = new TeamSection.SectionItem();
                RecommendTeamBean.DataEntityX.DataEntity entity = data.get(i);
                item.setName(entity.getName());
                item.setIcon(entity.getTeam_icon());
                item.setEngName(entity.getEng_name());
                teams.add(item);
            }
            adapter.notifyDataSetChanged();
            // The refresh layout is reset here, after the list has changed, and only for non-null
            // data.
            mRefreshLayout.resetRefreshState();
        }
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg, 3);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        ((RecommendTeamContract.RecommendTeamPresenter) presenter).loadTeams(page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        ((RecommendTeamContract.RecommendTeamPresenter) presenter).loadTeams(page);
        // Returning true keeps the layout in its loading-more state until showTeams resets it.
        return true;
    }
}
