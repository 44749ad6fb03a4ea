/*
 * Lists rooms in a two-column grid with pull-to-refresh and load-more. A refresh resets pageNo to
 * 1 and asks the presenter for that page, while load-more asks for the current pageNo. showRooms
 * clears the list when page 1 arrives, increments pageNo, maps each entry into a SectionItem and
 * refreshes the adapter. Tapping a room posts a sticky RoomEvent describing it and opens
 * BroadCastActivity. showRooms and showError both reset the refresh layout's state.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.room.RoomAdapter;
import com.weltevik.finacetv.contract.AllRoomContract;
import com.weltevik.finacetv.presenter.AllRoomPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.model.section.TeamSection;
import com.weltevik.finacetv.model.bean.More.MoreRoomBean;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AllRoomActivity extends BaseAutoActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, AllRoomContract.RoomView {

    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView  mRv_list;
    /**
     * The click handler indexes this list by adapter position, so it must stay in the same order
     * as the adapter's items.
     */
    private List<TeamSection.SectionItem> rooms = new ArrayList<>();
    private RoomAdapter adapter;
    /**
     * Next page to request: 1 before the first load, then incremented by showRooms after each
     * non-null result.
     */
    private int pageNo = 1;

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    protected AllRoomContract.RoomPresenter newPresenter() {
        return new AllRoomPresenter(this);
    }

    @Override
    protected void initView() {
        mRefreshLayout.setDelegate(this);
        mRv_list.setLayoutManager(new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false));
        adapter = new RoomAdapter(this, R.layout.item_room_adapter, rooms);
        mRv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TeamSection.SectionItem item = rooms.get(position);
                RoomEvent roomEvent = new RoomEvent();
                // A live state of 1 marks the room as live; any other value is passed on as not
                // live.
                roomEvent.setLive(item.getLiveState()==1);
                roomEvent.setEngName(item.getEngName());
                roomEvent.setRoomId(item.getRoomId());
                roomEvent.setRoomName(item.getRoomName());
                // Posted sticky so a subscriber that registers after this post, such as one in the
                // activity started next, can still receive the event.
                EventBus.getDefault().postSticky(roomEvent);
                startActivity(new Intent(getHostContext(), BroadCastActivity.class));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long clicks unconsumed.
                return false;
            }
        });
        mToolbar.setTextTitle("直播");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starting a refresh here calls onBGARefreshLayoutBeginRefreshing, so page 1 loads as soon
        // as the screen opens.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_team;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // pageNo is reset before the request so that showRooms clears the old items when the page
        // 1 response arrives.
        pageNo = 1;
        ((AllRoomContract.RoomPresenter) presenter).loadRooms(pageNo);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        ((AllRoomContract.RoomPresenter) presenter).loadRooms(pageNo);
        // Returning true tells the layout that a load is in progress; resetRefreshState in
        // showRooms or showError ends it.
        return true;
    }

    @Override
    public void showRooms(List<MoreRoomBean.DataEntityX.DataEntity> roomList) {
        if (roomList != null) {
            // Trace: a refresh sets pageNo to 1, and page 1 arrives, clears the list and makes
            // pageNo 2. Load-more then requests page 2, which is appended and makes pageNo 3.
            if (pageNo == 1) {
                rooms.clear();
            }
            // pageNo advances even when roomList is empty, so the next load-more asks for the
            // following page.
            pageNo++;
            for (int i = 0; i < roomList.size(); i++) {
                TeamSection.SectionItem sectionItem = new TeamSection.SectionItem();
                MoreRoomBean.DataEntityX.DataEntity item = roomList.get(i);
                sectionItem.setRoomId(item.getRoom_id());
                sectionItem.setEngName(item.getEng_name());
                sectionItem.setIcon(item.getIcon());
                sectionItem.setRoomName(item.getRoom_name());
                sectionItem.setLiveState(item.getRoom_live_state());
                sectionItem.setPassword(item.getPassword());
                sectionItem.setFName(item.getF_name());
                sectionItem.setRoomUser(item.getRoom_user());

                // Only the first service QQ entry is kept; a null or empty array leaves the field
                // unset.
                if (item.getService_qq() != null && item.getService_qq().length > 0) {
                    sectionItem.setServiceQq(item.getService_qq()[0]);
                }
                rooms.add(sectionItem);
            }
            adapter.notifyDataSetChanged();
            mRefreshLayout.resetRefreshState();
        }
    }

    @Override
    public void showError(String msg) {
        showMessage(msg, 3);
        // Ends the refresh or load-more state after a failure so that another attempt can start.
        mRefreshLayout.resetRefreshState();
    }
}
