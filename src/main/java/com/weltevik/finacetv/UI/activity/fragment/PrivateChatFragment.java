/*
 * Shows a private chat pane: a message list fed by addMessage, and a button that opens a sheet of
 * the room's admins to choose whom to talk to. The admin list is refilled from AdminListEvent bus
 * events on the main thread. Choosing an admin relabels the button, reports the choice to the
 * hosting activity through OnAdminSelectListener and clears the messages when the admin differs
 * from the previous one. It creates no presenter.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.app.Activity;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.weltevik.common.bean.ChatMessage;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.AdminAdapter;
import com.weltevik.finacetv.UI.activity.adapter.ChatAdapter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.model.event.AdminListEvent;
import com.weltevik.finacetv.utils.Base64Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivateChatFragment extends BaseFragment {

    /**
     * Implemented by the hosting activity; onAttach casts the activity to this type.
     */
    public interface OnAdminSelectListener {
        void onAdminSelected(View view, RoomInfoBean.DataEntity.UserparaEntity adminUser);
    }

    private OnAdminSelectListener adminSelectListener;

    @Override
    protected BaseContract.BasePresenter getPresenter() {
        return null;
    }

    /**
     * Messages are kept in the list even while no view is bound; only the redraw and scroll are
     * skipped then.
     */
    public void addMessage(ChatMessage message) {
        messages.add(message);
        if (chatAdapter != null) {
            chatAdapter.notifyDataSetChanged();
        }
        if (mRv_list != null) {
            mRv_list.scrollToPosition(messages.size() - 1);
        }
    }

    private List<ChatMessage> messages = new ArrayList<>();
    private List<RoomInfoBean.DataEntity.UserparaEntity> admins = new ArrayList<>();

    private ChatAdapter chatAdapter;
    private AdminAdapter adminAdapter;
    /**
     * -1 until the first selection, so a first pick of any other uid counts as a change and clears
     * the messages.
     */
    private long selectedUid = -1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the activity does not implement the interface, the cast exception is printed and the
        // listener stays null.
        try {
            adminSelectListener = (OnAdminSelectListener) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAdapterData(AdminListEvent event) {
        // Replaces rather than merges: the list is rebuilt in the sparse array's ascending key
        // order, so entries under keys 9 and 4 appear as 4 then 9.
        admins.clear();
        LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> adminSparseArray = event.getAdmins();
        for (int i = 0; i < adminSparseArray.size(); i++) {
            admins.add(adminSparseArray.valueAt(i));
        }
        // adminAdapter exists only after the sheet has been opened once; before that only the list
        // is updated.
        if (adminAdapter != null) {
            adminAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_private_chat;
    }

    @Override
    protected void initViews(View view) {
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter shares the messages list, so addMessage only has to notify it.
        chatAdapter = new ChatAdapter(mContext, R.layout.item_chat, messages);
        mRv_list.setAdapter(chatAdapter);
        mBtn_select.setText("选择管理员私聊");
    }

    @BindView(R.id.rv_list)
    RecyclerView mRv_list;

    @BindView(R.id.btn_select)
    TextView mBtn_select;

    @OnClick(R.id.btn_select)
    public void onClick() {
        // A new AdminAdapter is built on every click and replaces the field, so later
        // AdminListEvents notify the adapter of the latest sheet.
        final ActionSheetDialog dialog = new ActionSheetDialog(
                mContext,
                adminAdapter = new AdminAdapter(admins)
        );
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // position indexes admins, the same list the adapter was built over.
                RoomInfoBean.DataEntity.UserparaEntity userpara = admins.get(position);
                assert userpara != null;
                try {
                    // The nickname is stored Base64-encoded and decoded for the button label; an
                    // encoding exception skips the rest, leaving the selection and messages
                    // unchanged.
                    String name = Base64Utils.decode(userpara.getNickname_b64());
                    mBtn_select.setText("对" + name + "说:");
                    long previousUid = selectedUid;
                    selectedUid = userpara.getUid();
                    adminSelectListener.onAdminSelected(view, userpara);
                    // switching to another admin starts a fresh conversation
                    if (previousUid != userpara.getUid()) {
                        messages.clear();
                        chatAdapter.notifyDataSetChanged();
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
        // The dialog is built even with no admins, but it is shown only when the list is
        // non-empty; otherwise a toast is shown instead.
        if (admins.isEmpty()) {
            showToast("管理员不在直播间不能发起私聊", 1);
        } else {
            dialog.title("私聊");
            dialog.titleTextColor(getResources().getColor(R.color.colorSubject));
            dialog.layoutAnimation(null);
            dialog.show();
        }
    }
}
