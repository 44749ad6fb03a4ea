/*
 * Shows a team's hall: a toolbar plus a refreshable list of banner, room and recommended-team
 * sections. A pull-to-refresh, or the one started in initView, calls the presenter with the
 * current team code. The presenter answers through showTeamHall, which rebuilds the shared mItems
 * list that the adapter draws, or through showError. TeamCodeEvent events and taps on recommended
 * teams switch to another code with requestTeam, which also reports the code to the host activity.
 * Tapping a room posts a sticky RoomEvent and opens BroadCastActivity.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.utils.DensityUtil;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.team.TeamAdapter;
import com.weltevik.finacetv.UI.activity.activity.AllRoomActivity;
import com.weltevik.finacetv.UI.activity.activity.BroadCastActivity;
import com.weltevik.finacetv.UI.activity.activity.RecommendTeamActivity;
import com.weltevik.finacetv.contract.InviteCodeContract;
import com.weltevik.finacetv.presenter.InviteCodePresenter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.bean.TeamHallBean;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.weltevik.finacetv.model.event.TeamCodeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, InviteCodeContract.TeamView {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;

    /**
     * Holds the code of the team being shown. It is empty until an event or a refresh supplies
     * one, and it is then kept across refreshes.
     */
    private String mTeamCode;
    private List<TeamSection> mItems = new ArrayList<>();
    private TeamAdapter mAdapter;
    /**
     * Set from the host activity in onAttach. If the cast fails, the exception is only printed and
     * the field stays null. requestTeam calls it on every team switch.
     */
    private TeamSelectListener mCallback;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            //实例化接口对象
            mCallback = (TeamSelectListener) activity;
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Section type codes. showTeamHall stores them on each TeamSection, and the click callbacks
     * compare against them.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_ROOM = 1;
    public static final int TYPE_RECOMMEND = 2;

    @Override
    protected BaseContract.BasePresenter createBasePresenter() {
        return createPresenter();
    }

    /**
     * Runs on the main thread. While the refresh layout is bound, an event with an empty code
     * starts a pull-to-refresh, which reloads the stored code. Any other event switches to its own
     * code and sends an empty extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(TeamCodeEvent event){
        if(mRefreshLayout != null && StringUtils.isEmpty(event.getTeamCode())){
            mRefreshLayout.beginRefreshing();
        }else {
            mTeamCode = event.getTeamCode();
            requestTeam(mTeamCode,"");
        }
    }

    /**
     * Sticky subscription with the default thread mode, so it runs on the posting thread. It also
     * receives the last sticky TeamCodeEvent when the fragment subscribes. Unlike refreshEvent, it
     * passes the event's extra on to the presenter.
     */
    @Subscribe(sticky = true)
    public void pushEvent(TeamCodeEvent event){
        if(mRefreshLayout != null && StringUtils.isEmpty(event.getTeamCode())){
            mRefreshLayout.beginRefreshing();
        }else {
            mTeamCode = event.getTeamCode();
            requestTeam(mTeamCode,event.getExtra());
        }
    }

    /**
     * Reads the inviteCode saved through SpUtils, with an empty default, only while no code is
     * held. Unlike requestTeam, it shows no loading indicator and does not notify mCallback.
     */
    public void refreshTeams(){
        if(StringUtils.isEmpty(mTeamCode)){
            mTeamCode = (String) SpUtils.get(mContext,"inviteCode","");
        }
        ((InviteCodeContract.TeamPresenter) mPresenter).requestTeam(mTeamCode,"");
    }

    /**
     * Order matters: show the loading indicator, store the code, ask the presenter, then notify
     * the host. showTeamHall or showError hides the indicator again.
     */
    private void requestTeam(String teamCode,String extra){
        showLoading(true,"正在加载团队数据...");
        this.mTeamCode = teamCode;
        ((InviteCodeContract.TeamPresenter) mPresenter).requestTeam(mTeamCode,extra);
        mCallback.onTeamSelected(mTeamCode);
    }

    @Override
    protected void initView(View view) {
        setHasOptionsMenu(true);
        // Converts 12dp to pixels so the toolbar's side padding scales with screen density.
        int px = DensityUtil.dip2px(mContext,12.0F);
        mToolbar.setPadding(px,0,px,0);
        mToolbar.setTitleColor(Color.WHITE);//设置标题字体颜色
        mToolbar.setNavigationIcon(null);//设置logo
        mToolbar.setSubtitleTextColor(Color.WHITE);//设置副标题字体颜色
        mToolbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorSubject));//设置背景颜色
        mToolbar.setTextTitle("精彩直播");//设置标题

        // Set the delegate and adapter before beginRefreshing. Starting the refresh calls
        // onBGARefreshLayoutBeginRefreshing, and the result must land in an attached adapter.
        mRefreshLayout.setDelegate(this);
        mAdapter = new TeamAdapter(mContext,mItems);
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        mRv_list.setAdapter(mAdapter);
        mRefreshLayout.beginRefreshing();//开启下拉刷新

        mAdapter.setTeamItemListener(new TeamAdapter.TeamItemListener(){

            @Override
            public void onItemSelected(View v, int position) {
                for(int i = 0; i < mItems.size(); i++){
                    TeamSection section = mItems.get(i);
                    if(section != null && section.getType() == TeamFragment.TYPE_ROOM){
                        TeamSection.SectionItem item = section.getItems().get(position);
                        RoomEvent e = new RoomEvent();
                        e.setLocked(item.getPasswordState() == 1);
                        e.setEngName(item.getEngName());
                        e.setRoomId(item.getRoomId());
                        e.setRoomName(item.getName());
                        EventBus.getDefault().postSticky(e);
                        startActivity(new Intent(mContext, BroadCastActivity.class));
                    }
                }
            }

            @Override
            public void onHeaderClick(View v,int position,int type) {
                if(type == TYPE_ROOM){
                    startActivity(new Intent(mContext,AllRoomActivity.class));
                }else if(type == TYPE_RECOMMEND){
                    startActivity(new Intent(mContext,RecommendTeamActivity.class));
                }
            }

            @Override
            public void onItemClick(View v, int position) {
                for(int i = 0; i < mItems.size(); i++){
                    TeamSection section = mItems.get(i);
                    if(section != null && section.getType() == TeamFragment.TYPE_RECOMMEND){
                        TeamSection.SectionItem item = section.getItems().get(position);
                        requestTeam(item.getEngName(),"");
                    }
                }
            }
        });
        // setLogoVisible(true) is what makes the navigation area visible. Tapping it loads the
        // team with the fixed code given here.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestTeam("1234tv","");
            }
        });

    }

    protected InviteCodeContract.TeamPresenter createPresenter() {
        return new InviteCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_hall;
    }

    @Override
    public void showError(String errorMsg) {
        showLoading(false,null);
        showMessage(errorMsg,3);
        mRefreshLayout.resetRefreshState();
    }

    @Override
    public void showTeamHall(TeamHallBean.DataEntity entity) {
        showLoading(false,null);
        if(entity != null){
            setTitle(entity.getTeam_name());
            setLogoVisible(entity.isHome_display());

            TeamSection roomSection = new TeamSection();
            List<TeamSection.SectionItem> roomList = new ArrayList<>();

            TeamSection recommendSection = new TeamSection();
            List<TeamSection.SectionItem> recommendList = new ArrayList<>();

            TeamSection bannerSection = new TeamSection();
            List<TeamSection.SectionItem> bannerList = new ArrayList<>();

            roomSection.setType(TYPE_ROOM);
            recommendSection.setType(TYPE_RECOMMEND);
            bannerSection.setType(TYPE_BANNER);

            roomSection.setHidden(!entity.isHome_display());
            List<TeamHallBean.DataEntity.RoomsListEntity> rooms = entity.getRooms_list();
            List<TeamHallBean.DataEntity.RecommendTeamEntity> recommendTeams = entity.getRecommend_team_list();
            List<TeamHallBean.DataEntity.BannersEntity> banners = entity.getBanners();
            if(rooms != null && !rooms.isEmpty()){
                roomList.clear();
                for(int i = 0; i < rooms.size(); i++){
                    TeamHallBean.DataEntity.RoomsListEntity room = rooms.get(i);
                    TeamSection.SectionItem item = new TeamSection.SectionItem();
                    item.setRoomId(room.getRoom_id());
                    item.setName(room.getRoom_name());
                    item.setEngName(room.getEng_name());
                    item.setTitle(room.getF_name());
                    item.setIcon(room.getIcon());
                    item.setRoomUser(room.getRoom_user());
                    item.setLiveState(room.getRoom_live_state());
                    item.setPassword(room.getPassword());
                    // Only the first service QQ number is kept. A null or empty array leaves the
                    // item's qq unset.
                    if(room.getService_qq() != null && room.getService_qq().length != 0){
                        item.setQq(room.getService_qq()[0]);
                    }
                    roomList.add(item);
                }
            }
            if(recommendTeams != null && !recommendTeams.isEmpty()){
                recommendList.clear();
                for(int i = 0; i < recommendTeams.size(); i++){
                    TeamHallBean.DataEntity.RecommendTeamEntity team = recommendTeams.get(i);
                    TeamSection.SectionItem item = new TeamSection.SectionItem();
                    item.setTitle(team.getName());
                    item.setIcon(team.getTeam_icon());
                    item.setEngName(team.getEng_name());
                    recommendList.add(item);
                }
            }
            if(banners != null && !banners.isEmpty()){
                bannerList.clear();
                for(int i = 0; i < banners.size(); i++){
                    TeamHallBean.DataEntity.BannersEntity banner = banners.get(i);
                    TeamSection.SectionItem item = new TeamSection.SectionItem();
                    item.setName(banner.getBanner_name());
                    item.setIcon(banner.getBanner_url());
                    bannerList.add(item);
                }
            }
            roomSection.setItems(roomList);
            recommendSection.setItems(recommendList);
            bannerSection.setItems(bannerList);
            // mItems is cleared and refilled in place because the adapter holds this same list
            // object. notifyDataSetChanged then redraws it.
            mItems.clear();
            mItems.add(bannerSection);
            mItems.add(roomSection);
            if(!recommendSection.getItems().isEmpty()){
                mItems.add(recommendSection);
            }
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.resetRefreshState();
        }
    }

    public void setTitle(String title) {
        if(mToolbar != null) {
            mToolbar.setTextTitle(title);
        }
    }

    /**
     * When visible, the navigation area shows the logo with a label. Otherwise the icon is
     * removed.
     */
    public void setLogoVisible(boolean visible) {
        if(visible){
            mToolbar.setNavigationIcon(R.mipmap.flogo);
            mToolbar.setNavigationWord("首页");
        }else {
            mToolbar.setNavigationIcon(null);
        }
    }

    /**
     * Both pull-to-refresh and the beginRefreshing call in initView arrive here.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        refreshTeams();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Implemented by the host activity to learn which team code is being loaded.
     */
    public interface TeamSelectListener {
        void onTeamSelected(String teamCode);
    }
}
