/*
 * Shows a room's chat as a vertical list and sends the user's messages through a ChatPresenter.
 * New messages come in through addMessage, messages loaded from the presenter come in through
 * showBackupMessages, and deletions arrive as EventBus events on the main thread. All three paths
 * change the same mMessages list and then notify the adapter. sendMessage can be called before the
 * view exists: it keeps the text in mPendingMessage, and initViews sends it once the adapter has
 * been made.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.weltevik.common.bean.ChatMessage;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.NoExceptionLinearLayoutManager;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.ChatAdapter;
import com.weltevik.finacetv.contract.chat.ChatPresenter;
import com.weltevik.finacetv.contract.chat.ChatView;
import com.weltevik.finacetv.presenter.ChatPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.model.bean.BackupMsgBean;
import com.weltevik.finacetv.model.chatModel.DelChatMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment implements ChatView {
    private static final String TAG = ChatFragment.class.getSimpleName();
    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView mRecyclerView;

    /**
     * The list handed to ChatAdapter in initViews; each change to it is followed by a notify call
     * on the adapter. It can fill up before the views exist.
     */
    private List<ChatMessage> mMessages = new ArrayList<>();
    /**
     * Holds only the converted entries from the latest showBackupMessages call. It is cleared
     * before each batch so that nothing from an earlier call is added again.
     */
    private List<ChatMessage> mBackupMessages = new ArrayList<>();

    private ChatAdapter mAdapter;
    /** A message sent before the view was made; it goes out once the view is there. */
    private String mPendingMessage;


    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // The presenter comes from newPresenter, which is protected, so a subclass can supply a
        // different ChatPresenter.
        return newPresenter();
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the adapter is notified on the UI
     * thread. It removes any message whose id equals the event's msg_id and refreshes the whole
     * list after each removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelMessageEvent(DelChatMessageModel.DataEntity event) {
        long id = event.getMsg_id();
        for (int i = 0; i < mMessages.size(); i++) {
            if (id == mMessages.get(i).getMsgId()) {
                mMessages.remove(i);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initViews(View view) {
        mRecyclerView.setLayoutManager(new NoExceptionLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is made here, after the views are bound; addMessage and sendMessage test for
        // it to know whether the view is ready.
        mRecyclerView.setAdapter(mAdapter = new ChatAdapter(mContext, R.layout.item_chat, mMessages));
        // Sends a message that was deferred before the adapter existed, then clears it so it is
        // not sent twice.
        if (mPendingMessage != null) {
            sendMessage(mPendingMessage);
            mPendingMessage = null;
        }
    }

    /**
     * Always stores the message, even before initViews, since the adapter is built later from the
     * same list. Once the views exist it notifies only the new last row and scrolls to it. For
     * example, with 2 messages the new one goes to index 2, so notifyItemInserted(2) and
     * scrollToPosition(2) are called.
     */
    public void addMessage(ChatMessage message) {
        mMessages.add(message);
        if (mRecyclerView != null && mAdapter != null) {
            mAdapter.notifyItemInserted(mMessages.size() - 1);
            mRecyclerView.scrollToPosition(mMessages.size() - 1);
        }
    }


    protected ChatPresenter newPresenter() {
        return new ChatPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    /**
     * Ignores text that StringUtils.isEmpty rejects. If the presenter or the adapter is not ready
     * yet, the text is stored in mPendingMessage. Only the last such text is kept: a second call
     * before initViews replaces the first.
     */
    public void sendMessage(String message) {
        if (!StringUtils.isEmpty(message)) {
            if (mPresenter != null && mAdapter != null) {
                ((ChatPresenter) mPresenter).sendMessage(message);
            } else {
                mPendingMessage = message;
            }
        }
    }

    @Override
    public void showBackupMessages(List<BackupMsgBean.DataEntity> datas) {
        // An empty batch changes nothing.
        if (!datas.isEmpty()) {
            mBackupMessages.clear();
            for (int i = 0; i < datas.size(); i++) {
                BackupMsgBean.DataEntity backup = datas.get(i);
                // Each backup entry becomes a ChatMessage with type 0 and flag 0. Its text,
                // nickname, uid, title and room level are copied from the entry.
                ChatMessage message = new ChatMessage();
                message.setMsg(backup.getMsg());
                message.setNickname(backup.getNickname());
                message.setMsgType(0);
                message.setMsgFlag(0);
                message.setUid(backup.getUid());
                message.setTitle(backup.getTitle());
                message.setLevel(backup.getLevelinroom());
                mBackupMessages.add(message);
            }
            // Backup messages go after any messages already shown.
            mMessages.addAll(mBackupMessages);
            mAdapter.notifyDataSetChanged();
        }
    }

}
