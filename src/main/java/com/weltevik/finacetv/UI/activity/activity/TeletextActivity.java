/*
 * Room screen with two swipeable tabs, a rich-text page and a chat page, driven by a RoomPresenter
 * through RoomContract.TeletextView callbacks. initView builds the tabs and fragments, binds the
 * pager to a MagicIndicator and sets up the toolbar. Later the presenter calls back with room
 * info, which fills the header and hands the room id to both fragments. It also calls back with
 * chat messages, which go to the chat fragment. Follow, send and login checks all go through the
 * base activity's presenter, cast to RoomContract.Presenter.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.Gift.bean.GiftBean2;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.CoursePagerAdapter;
import com.weltevik.finacetv.UI.activity.adapter.TeletextTabAdapter;
import com.weltevik.finacetv.UI.activity.fragment.ChatFragment;
import com.weltevik.finacetv.UI.activity.fragment.RichTextFragment;
import com.weltevik.finacetv.UI.activity.fragment.ShareFragment;
import com.weltevik.finacetv.contract.RoomContract;
import com.weltevik.finacetv.presenter.RoomPresenter;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.utils.ImageLoader;
import com.weltevik.finacetv.model.entity.TabInfo;
import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.RoomInfoBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TeletextActivity extends BaseAutoActivity
        implements ShareFragment.ShareCallback, RoomContract.TeletextView {
    @BindView(R.id.coordinator)
    CoordinatorLayout mLayout;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_avatar)
    CircleImageView mIv_avatar;
    @BindView(R.id.tv_roomName)
    TextView mTv_roomName;
    @BindView(R.id.tv_desc)
    TextView mTv_desc;
    @BindView(R.id.tv_attention)
    TextView mTv_attention;
    /**
     * tabTitles and fragments are parallel lists: entry i of each describes page i. Only initTabs
     * fills them.
     */
    private List<TabInfo> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Direct references to the pager's fragments let presenter callbacks reach them. Both stay
     * null until initTabs runs.
     */
    private ChatFragment chatFragment;
    /**
     * Holds the last non-null room info passed to showRoomInfo, and is null before that.
     */
    private RoomInfoBean.DataEntity.RoomparaEntity roomInfo;
    /**
     * Built on the first login request and reused afterwards.
     */
    private AlertDialog loginDialog;
    private CoursePagerAdapter pagerAdapter;
    private RichTextFragment richTextFragment;

    /**
     * Delegates to createRoomPresenter, so a subclass can swap the presenter by overriding only
     * that factory.
     */
    @Override
    protected BaseContract.Presenter createPresenter() {
        return createRoomPresenter();
    }

    protected RoomContract.Presenter createRoomPresenter() {
        return new RoomPresenter(this);
    }

    /**
     * Order matters here. initTabs must fill the fragments list before CoursePagerAdapter receives
     * it, and the adapter must be on the pager before the indicator is bound to it.
     */
    @Override
    protected void initView() {
        initTabs();
        pagerAdapter = new CoursePagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        initIndicator();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Making the toolbar the action bar lets it host the menu inflated in onCreateOptionsMenu.
        // Its navigation icon just closes the screen.
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Titles are added in the same order as their fragments: "图文" for the rich-text page, then
     * "互动" for chat.
     */
    private void initTabs() {
        tabTitles.add(new TabInfo("图文", 0));
        tabTitles.add(new TabInfo("互动", 0));
        fragments.add(richTextFragment = new RichTextFragment());
        fragments.add(chatFragment = new ChatFragment());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teletext;
    }

    /**
     * Adjust mode spreads the tabs across the indicator's width. ViewPagerHelper.bind forwards the
     * pager's scroll and selection events, so the highlighted tab follows swipes.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        TeletextTabAdapter adapter = new TeletextTabAdapter(this, tabTitles, mViewPager);
        commonNavigator.setAdapter(adapter);
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers are drawn only between titles, never before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Tapping the follow label does not follow directly; it first asks the presenter to check
     * login.
     */
    @OnClick(R.id.tv_attention)
    void onClick(View view) {
        ((RoomContract.Presenter) presenter).checkLogin();
    }

    /**
     * The dialog is non-cancelable, so the user must pick a button. "返回" closes this screen and
     * "登录" opens LoginActivity. Later calls only reshow the existing dialog when it is hidden, so
     * dialogs never stack.
     */
    @Override
    public void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new AlertDialog.Builder(this)
                    .setMessage("登录解锁更多功能!")
                    .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }

                    })
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            startActivity(new Intent(getHostContext(), LoginActivity.class));
                        }
                    })
                    .create();
            loginDialog.setCancelable(false);
            loginDialog.show();
        } else if (!loginDialog.isShowing()) {
            loginDialog.show();
        }
    }

    @Override
    public void onGiftEvent(GiftBean2 event) {

    }

    @Override
    public void onChatLoaded() {

    }

    /**
     * A null info is ignored and the header keeps its content. Otherwise the room name goes to
     * both the toolbar and the header, the icon loads with placeholder 0, and the room id is
     * passed to both fragments.
     */
    @Override
    public void showRoomInfo(RoomInfoBean.DataEntity.RoomparaEntity info) {
        if (info != null) {
            roomInfo = info;
            mToolbar.setTextTitle(roomInfo.getRoom_name());
            mTv_roomName.setText(roomInfo.getRoom_name());
            ImageLoader.load(mIv_avatar, info.getRoom_icon(), 0);
            chatFragment.sendMessage(roomInfo.getRoom_id());
            richTextFragment.onShowMessage(roomInfo.getRoom_id());
        }
    }

    @Override
    public void showVideoRoutes(List<RoomInfoBean.DataEntity.RoomparaEntity.VideoRouteEntity> list) {

    }

    @Override
    public void onShareResult(String from, boolean success) {

    }

    /**
     * Only messages with type 0 are added to the chat list; all other types are dropped here. The
     * null check covers calls made before initTabs.
     */
    @Override
    public void onMessageReceived(ChatMessage message) {
        if (chatFragment != null && message.getType() == 0) {
            chatFragment.addMessage(message);
        }
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onShareFailed(String cause) {

    }

    @Override
    public void onRequestSuccess(BaseBean bean) {

    }

    /**
     * Switches the label text and its top drawable to the followed state after the presenter
     * reports success.
     */
    @Override
    public void onFollowSuccess() {
        showMessage("关注成功！", 2);
        mTv_attention.setText("已关注");
        mTv_attention.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_room_unattention, 0, 0);
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onStateChanged() {

    }

    /**
     * Forwards the text unchanged to the presenter.
     */
    public void sendMessage(String msg) {
        ((RoomContract.Presenter) presenter).sendMessage(msg);
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_publish, menu);
        return true;
    }

    /**
     * Every menu item, whatever its id, makes the presenter send a null message before the default
     * handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ((RoomContract.Presenter) presenter).sendMessage(null);
        return super.onOptionsItemSelected(item);
    }
}
