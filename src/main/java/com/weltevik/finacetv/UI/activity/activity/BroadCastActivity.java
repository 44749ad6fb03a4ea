/*
 * Runs a live room from a few sources. RoomPresenter delivers the room through showRoom and the
 * stream through showRoomInfo, the bound ChatService carries chat both ways, and four tab
 * fragments plus the emoji keyboard show and compose messages. The chat login needs both the room
 * and the service, which may arrive in either order, so both paths call connectChat and whichever
 * comes second logs in. Outgoing text goes through the presenter to a target picked by the current
 * tab. Incoming messages are split by type between room chat and private chat.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.player.LivePlayer;
import com.weltevik.common.widget.keyborad.EmotionKeyboard;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.CoursePagerAdapter;
import com.weltevik.finacetv.UI.activity.adapter.TeletextTabAdapter;
import com.weltevik.finacetv.UI.activity.fragment.ChatFragment;
import com.weltevik.finacetv.UI.activity.fragment.GiftFragment;
import com.weltevik.finacetv.UI.activity.fragment.PrivateChatFragment;
import com.weltevik.finacetv.UI.activity.fragment.RichTextFragment;
import com.weltevik.finacetv.UI.activity.fragment.RoomInfoFragment;
import com.weltevik.finacetv.UI.activity.fragment.ShareFragment;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.contract.RoomContract;
import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.model.chatModel.LoginModel;
import com.weltevik.finacetv.model.entity.TabInfo;
import com.weltevik.finacetv.model.requestModel.SendGiftRequestModel;
import com.weltevik.finacetv.presenter.RoomPresenter;
import com.weltevik.finacetv.service.ChatBinder;
import com.weltevik.finacetv.service.ChatService;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间：播放房间的直播流，连接聊天服务器，下方为聊天、图文、简介与私聊标签页和输入栏；
 * 礼物面板与分享从这里打开。
 * The room comes as the sticky RoomEvent, which RoomPresenter takes.
 */
public class BroadCastActivity extends BaseAutoActivity implements RoomContract.RoomView,
        EmotionKeyboard.OnMessageSendListener, ChatService.ConnectionListener, GiftFragment.GiftActivityCallback,
        PrivateChatFragment.OnAdminSelectListener, ShareFragment.ShareCallback {
    @BindView(R.id.player)
    LivePlayer mPlayer;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.vp_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.keyboard)
    EmotionKeyboard mKeyboard;

    /**
     * Tab titles must match the fragments list index for index, because the indicator and the
     * pager are both driven by position.
     */
    private List<TabInfo> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragments are also kept in typed fields so that room data and incoming messages can be
     * pushed straight to a specific tab.
     */
    private ChatFragment chatFragment;
    private RichTextFragment richTextFragment;
    private RoomInfoFragment roomInfoFragment;
    private PrivateChatFragment privateChatFragment;
    /** The admin chosen for a private chat, -1 before one is chosen. */
    private long privateUid = -1;
    private RoomInfoBean.DataEntity room;
    private ChatService chatService;
    /** The login message sent to the chat server, again when the connection is lost. */
    private String chatLogin;
    private AlertDialog loginDialog;

    /**
     * The service binding goes both ways. On connect it registers this activity for chat callbacks
     * and tries to log in; on disconnect it drops the reference, so connectChat waits until the
     * service is bound again.
     */
    private ServiceConnection chatConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            chatService = ((ChatBinder) binder).getService();
            chatService.setListener(BroadCastActivity.this);
            connectChat();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatService = null;
        }
    };

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return new RoomPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_broadcast;
    }

    @Override
    protected void initView() {
        setSwipeBackEnabled(false);
        tabTitles.add(new TabInfo("聊天", 0));
        tabTitles.add(new TabInfo("图文", 0));
        tabTitles.add(new TabInfo("简介", 0));
        tabTitles.add(new TabInfo("私聊", 0));
        fragments.add(chatFragment = new ChatFragment());
        fragments.add(richTextFragment = new RichTextFragment());
        fragments.add(roomInfoFragment = new RoomInfoFragment());
        fragments.add(privateChatFragment = new PrivateChatFragment());
        // The limit equals the page count (4), so every tab stays created and the fragment fields
        // always point at live pages, even when they are off screen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new CoursePagerAdapter(getSupportFragmentManager(), fragments));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new TeletextTabAdapter(this, tabTitles, mViewPager));
        mIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // The keyboard is given the pager as its content view, which it resizes or covers when the
        // emoji panel opens.
        mKeyboard.setContentView(mViewPager);
        mKeyboard.setOnMessageSendListener(this);
        mPlayer.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        mPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayer.startWindowFullscreen(BroadCastActivity.this, true, true);
            }
        });
        // BIND_AUTO_CREATE starts ChatService if needed. The matching unbindService is in
        // onDestroy.
        bindService(new Intent(this, ChatService.class), chatConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void showRoom(RoomInfoBean.DataEntity data) {
        // The value must be read before room is overwritten, because a null room is the only sign
        // of the first load.
        boolean entering = room == null;
        room = data;
        richTextFragment.setHeaderText(data.getNotice());
        roomInfoFragment.setInfo(data.getContentX());
        // The notice, info and rich-text tabs are refreshed on every load, while the chat backlog
        // and the login below run only on the first one.
        richTextFragment.onShowMessage(data.getRoom_id());
        // A room loaded again keeps its chat: the backlog is not added twice, the login stays.
        if (entering) {
            chatFragment.sendMessage(data.getRoom_id());
            connectChat();
        }
    }

    @Override
    public void showRoomInfo(RoomInfoBean.DataEntity.RoomparaEntity info) {
        mPlayer.setUp(info.getVideoSrc(), false, info.getRoom_name());
        mPlayer.startPlayLogic();
    }

    /**
     * Logs into the room's chat once both the room and the chat service are there.
     */
    private void connectChat() {
        // Returns early until both the room and the service exist. This makes the call harmless
        // from either arrival path, and it is repeated later by the second one.
        if (chatService == null || room == null) return;
        RoomInfoBean.DataEntity.RoomparaEntity info = room.getRoompara();
        LoginModel login = new LoginModel();
        // The room id must be a decimal integer string, or parseInt throws NumberFormatException
        // here.
        login.setRoomid(Integer.parseInt(room.getRoom_id()));
        login.setGid(room.getUserpara().getGid());
        login.setLevel(room.getUserpara().getLevelinroom());
        login.setAppdata(room.getUserpara_b64());
        login.setToken(info.getChat_token());
        // The JSON is kept in chatLogin so that onConnectionLost can send the same login again
        // without rebuilding it from the room.
        chatLogin = new Gson().toJson(login);
        chatService.connect(chatLogin, info.getChatServerIP(), info.getChatServerPort());
    }

    @Override
    public void onConnectionLost() {
        // Reconnects with the stored login only. The server address and port come from the first
        // connect call.
        chatService.connect(chatLogin);
    }

    @Override
    public void onMessageReceived(ChatMessage message) {
        // Type 0 goes to the public chat tab and every other type goes to the private chat tab.
        if (message.getType() == 0) {
            chatFragment.addMessage(message);
        } else {
            privateChatFragment.addMessage(message);
        }
    }

    @Override
    public void onMemberCountChanged(int count) {
        mPlayer.setMemberCount(count);
    }

    /**
     * The target is set before every send, so switching tabs between messages takes effect at
     * once. Until an admin is picked, the private tab also sends with -1.
     */
    @Override
    public void onMessageSend(ChatMessage message) {
        // To the chosen admin while the private chat tab shows, else to the room.
        boolean privateTab = mViewPager.getCurrentItem() == fragments.indexOf(privateChatFragment);
        ((RoomContract.Presenter) presenter).setPrivateChatTarget(privateTab ? privateUid : -1);
        ((RoomContract.Presenter) presenter).sendMessage(message.getContent());
    }

    /**
     * The panel is added to the back stack, so Back closes the gift panel before it leaves the
     * room.
     */
    @Override
    public void onGiftClick() {
        getSupportFragmentManager().beginTransaction().add(R.id.fl_panel, new GiftFragment())
                .addToBackStack(null).commit();
    }

    @Override
    public SendGiftRequestModel getGiftRequestModel() {
        SendGiftRequestModel model = new SendGiftRequestModel();
        // The gift request carries only the room id here. The gift and the recipient are filled in
        // by GiftFragment.
        model.setRoom_id(room.getRoom_id());
        return model;
    }

    @Override
    public void onRecharge() {
        startActivity(new Intent(this, PayActivity.class).putExtra("room_id", room.getRoom_id()));
    }

    /**
     * Returns the admin picked in onAdminSelected, or -1 if none has been picked.
     */
    @Override
    public long getUid() {
        return privateUid;
    }

    @Override
    public void onAdminSelected(View view, RoomInfoBean.DataEntity.UserparaEntity adminUser) {
        privateUid = adminUser.getUid();
    }

    /**
     * Shares the room's page, when the room is loaded.
     */
    private void share() {
        if (room == null) return;
        Bundle arguments = new Bundle();
        arguments.putString("title", room.getRoompara().getRoom_name());
        arguments.putString("desc", room.getWelcome());
        arguments.putString("url", room.getRoompara().getShare_url());
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.setArguments(arguments);
        // The share sheet gets the room title, welcome text and share URL as arguments.
        shareFragment.attachToManager(getSupportFragmentManager());
    }

    @Override
    public void showLoginDialog() {
        // The dialog is built once and reused, so repeated calls never stack dialogs. It cannot be
        // cancelled, so the user must either log in or leave the room.
        if (loginDialog == null) {
            loginDialog = new AlertDialog.Builder(this)
                    .setMessage("登录后才能发言")
                    .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(BroadCastActivity.this, LoginActivity.class));
                        }
                    })
                    .setCancelable(false)
                    .create();
        }
        if (!loginDialog.isShowing()) loginDialog.show();
    }

    @Override
    public void onBackPressed() {
        // If the player was in window fullscreen, backFromWindowFull leaves that mode and the Back
        // press is used up.
        if (LivePlayer.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unbinds from the chat service and stops every video before the base class tears down the
        // views.
        unbindService(chatConnection);
        LivePlayer.releaseAllVideos();
        super.onDestroy();
    }
}
