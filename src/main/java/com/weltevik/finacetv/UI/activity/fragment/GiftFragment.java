/*
 * Runs a gift-sending panel. It loads the gift catalogue and coin balance through a GiftPresenter,
 * lets the user pick one gift and one quantity, and chooses a recipient from the room users
 * delivered by a sticky AdminListEvent. The host activity must implement GiftActivityCallback: it
 * supplies the user's uid, the recharge action and the base request that sendGift fills in. The
 * selections live in index fields that use -1 for "none". Sending, recharging or closing pops the
 * fragment off the host's back stack and clears mUsers.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.app.Activity;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.AdminAdapter;
import com.weltevik.finacetv.UI.activity.adapter.GiftAdapter;
import com.weltevik.finacetv.UI.activity.adapter.GiftNumAdapter;
import com.weltevik.finacetv.contract.GiftContract;
import com.weltevik.finacetv.presenter.GiftPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.utils.Base64Utils;
import com.weltevik.finacetv.model.bean.GiftBean;
import com.weltevik.finacetv.model.bean.GiftNumModel;
import com.weltevik.finacetv.model.bean.RoomInfoBean;
import com.weltevik.finacetv.model.event.AdminListEvent;
import com.weltevik.finacetv.model.requestModel.BaseRequestModel;
import com.weltevik.finacetv.model.requestModel.SendGiftRequestModel;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseFragment implements GiftContract.GiftView {

    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    private List<GiftBean.GiftListEntity> mGifts = new ArrayList<>();
    @BindView(R.id.tv_uMoney)
    TextView mTv_uMoney;
    @BindView(R.id.tv_give)
    TextView mTv_giveName;
    @BindView(R.id.rv_action_list)
    RecyclerView mRv_giftNum;
    private List<GiftNumModel> mGiftNums = new ArrayList<>();
    @BindView(R.id.btn_confirm)
    Button mBtn_confirm;
    /**
     * Index into mGifts of the chosen gift, or -1 when none is chosen.
     */
    private int mSelectedGift = -1;
    /**
     * Index into mGiftNums of the chosen quantity, or -1 when none is chosen.
     */
    private int mSelectedNum = -1;
    private String mGiveName;
    private AdminAdapter mUserAdapter;
    private GiftActivityCallback mCallback;
    /**
     * Uid of the chosen recipient; -1 means none yet, and sendGift refuses to send.
     */
    private long mToUid = -1;
    private GiftAdapter mGiftAdapter;
    private GiftNumAdapter mGiftNumAdapter;
    /**
     * Room users, copied from the latest AdminListEvent. Used for the default recipient and the
     * picker dialog.
     */
    private List<RoomInfoBean.DataEntity.UserparaEntity> mUsers = new ArrayList<>();

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * As a sticky subscriber it also receives the last posted AdminListEvent when registered. With
     * no threadMode, it runs on the posting thread. It rebuilds mUsers in LongSparseArray order.
     * The picker adapter is refreshed only if showUserPicker has already made one.
     */
    @Subscribe(sticky = true)
    public void setAdapterData(AdminListEvent event) {
        mUsers.clear();
        LongSparseArray<RoomInfoBean.DataEntity.UserparaEntity> users = event.getUsers();
        for (int i = 0; i < users.size(); i++) {
            RoomInfoBean.DataEntity.UserparaEntity user = users.valueAt(i);
            mUsers.add(user);
        }
        if (mUserAdapter != null) {
            mUserAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the host does not implement GiftActivityCallback, the cast fails and the error is
        // only printed. mCallback then stays null, and every later use of it depends on it being
        // set.
        try {
            mCallback = (GiftActivityCallback) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews(View view) {
        // The four quantity options must be added before GiftNumAdapter is built from the list.
        initGiftNums();
        mRv_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRv_list.setAdapter(mGiftAdapter = new GiftAdapter(mContext, R.layout.item_gift, mGifts));
        mRv_giftNum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRv_giftNum.setAdapter(mGiftNumAdapter = new GiftNumAdapter(mContext, R.layout.item_gift_num, mGiftNums));
        BaseRequestModel model = new BaseRequestModel();
        // The stored token, or an empty string when none is saved, goes with the gift-list
        // request.
        model.set_token((String) SpUtils.get(mContext, "token", ""));
        ((GiftContract.GiftPresenter) mPresenter).loadGifts(model);
        // A default recipient is picked only if room users are already known when the views are
        // built.
        if (!mUsers.isEmpty()) {
            // fallback recipient: the last user with room level 2000
            int adminPosition = 0;
            for (int i = 0; i < mUsers.size(); i++) {
                RoomInfoBean.DataEntity.UserparaEntity user = mUsers.get(i);
                // The user's own entry wins. For example, with users A (uid 5, level 2000) and B
                // (uid 9), a callback uid of 9 picks B and a uid of 7 picks A. If decoding the
                // matched user's nickname throws, mToUid stays -1 and the fallback below runs
                // instead.
                if (user.getUid() == mCallback.getUid()) {
                    try {
                        mGiveName = Base64Utils.decode(user.getNickname_b64());
                        mToUid = user.getUid();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (user.getLevelinroom() == 2000) {
                        adminPosition = i;
                    }
                }
            }

            if (mToUid == -1) {
                RoomInfoBean.DataEntity.UserparaEntity admin = mUsers.get(adminPosition);
                try {
                    mGiveName = Base64Utils.decode(admin.getNickname_b64());
                    mToUid = admin.getUid();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            mTv_giveName.setText(mGiveName);
        }
        mGiftAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the selected gift again, or a negative position, changes nothing.
                if (mSelectedGift == position || position < 0) {
                    return;
                }
                // Keeps a single choice. For example, going from gift 2 to gift 0 clears gift 2's
                // flag, sets gift 0's flag and stores 0.
                if (mSelectedGift != -1) {
                    mGifts.get(mSelectedGift).setChoice(false);
                }

                mSelectedGift = position;
                mGifts.get(position).setChoice(true);
                mGiftAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mGiftNumAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same single-choice rule as the gift list, applied to the quantity list.
                if (mSelectedNum == position || position < 0) {
                    return;
                }
                if (mSelectedNum != -1) {
                    mGiftNums.get(mSelectedNum).setChoice(false);
                }
                mSelectedNum = position;
                mGiftNums.get(position).setChoice(true);
                mGiftNumAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Positions 0 to 3 hold the quantities 1, 5, 10 and 100, none chosen; sendGift reads the count
     * at mSelectedNum.
     */
    private void initGiftNums() {
        mGiftNums.add(new GiftNumModel(false, 1));
        mGiftNums.add(new GiftNumModel(false, 5));
        mGiftNums.add(new GiftNumModel(false, 10));
        mGiftNums.add(new GiftNumModel(false, 100));
    }


    protected GiftContract.GiftPresenter newPresenter() {
        return new GiftPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;
    }

    @Override
    public void showGifts(GiftBean data) {
        // A null result leaves the list and the balance unchanged. Otherwise the whole gift list
        // is replaced, and the image URL is passed to the adapter before the refresh.
        if (data != null) {
            mGiftAdapter.setGiftImgUrl(data.getGift_img_url());
            mGifts.clear();
            mGifts.addAll(data.getGift_list());
            mGiftAdapter.notifyDataSetChanged();
            mTv_uMoney.setText(data.getMy_coin());
        }
    }

    @Override
    public void onGiftSent() {
        // A successful send closes the panel.
        closePanel();
    }

    @OnClick({R.id.tv_close, R.id.btn_recharge, R.id.btn_confirm, R.id.tv_give})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                closePanel();

                break;
            case R.id.btn_recharge:
                // Recharging hands off to the host and then closes the panel.
                mCallback.onRecharge();
                closePanel();
                break;
            case R.id.btn_confirm:
                sendGift();
                break;
            case R.id.tv_give:
                showUserPicker();
                break;
        }
    }

    private void showUserPicker() {
        // A new AdminAdapter is made on each open and stored, so sticky events that arrive while
        // the dialog is open refresh its rows.
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, mUserAdapter = new AdminAdapter(mUsers));
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // The dialog position indexes mUsers, the same list the adapter was built from.
                // The recipient name and uid change only if the nickname decodes.
                RoomInfoBean.DataEntity.UserparaEntity data = mUsers.get(position);
                if (data != null) {
                    try {
                        String nickName = Base64Utils.decode(data.getNickname_b64());
                        mTv_giveName.setText(nickName);
                        mToUid = data.getUid();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The dialog opens only when room users are known; otherwise a toast is shown instead.
        if (mUsers.isEmpty()) {
            showToast("管理人员不在直播间，暂时无法赠送！", 1);
        } else {
            dialog.title("");
            dialog.titleTextColor(getResources().getColor(R.color.colorSubject));
            dialog.layoutAnimation(null);
            dialog.show();
        }
    }

    private void closePanel() {
        // Clears the user list, then pops this panel off the host's fragment back stack. This
        // assumes the host is a BaseAutoActivity.
        mUsers.clear();
        ((BaseAutoActivity) getHostActivity()).getSupportFragmentManager().popBackStack();
    }

    private void sendGift() {
        // Three checks run in order (recipient, gift, quantity); the first that fails shows a
        // toast and stops the send.
        if (mToUid == -1) {
            showToast("", 4);
            return;
        }
        if (mSelectedGift == -1) {
            showToast("", 4);
            return;
        }
        if (mSelectedNum == -1) {
            showToast("", 4);
            return;
        }
        // Fills the host's request with the recipient and the stored token.
        SendGiftRequestModel requestModel = mCallback.getGiftRequestModel();
        requestModel.setTo_uid(mToUid);
        requestModel.set_token((String) SpUtils.get(getHostActivity(), "token", ""));
        // The selected index is checked against the current gift list before it is used. The count
        // comes from the quantity table: for example, mSelectedNum 2 gives a gift_sum of 10.
        if (mGifts.size() > mSelectedGift) {
            GiftBean.GiftListEntity data = mGifts.get(mSelectedGift);
            if (data != null) {
                requestModel.setGift_id(data.getGift_id());
                int num = mGiftNums.get(mSelectedNum).getNum();
                requestModel.setGift_sum(num);
                ((GiftContract.GiftPresenter) mPresenter).sendGift(requestModel);
            }
        } else {
            showToast("", 3);
        }

    }

    @Override
    public void onDestroy() {
        // The user list is cleared before the base class tears the fragment down.
        mUsers.clear();
        super.onDestroy();
    }

    /**
     * What the host activity must provide: a base request for sendGift, a recharge action, and the
     * uid used to preselect a recipient.
     */
    public interface GiftActivityCallback {
        SendGiftRequestModel getGiftRequestModel();

        void onRecharge();

        long getUid();
    }

}
