/*
 * Lets the user pick one of nine fixed top-up amounts in a three-column grid and pay for it with
 * one of two payment modes. selectedIndex is the single record of the chosen amount: the item
 * click handler moves the selected flag, and submitPay reads the amount at that index. submitPay
 * packs the mode, the amount and an optional room id from the starting intent into a
 * PayResultModel for the presenter. The presenter reports back through showToast and onPaySuccess.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.PayMoneyAdapter;
import com.weltevik.finacetv.contract.PayContract;
import com.weltevik.finacetv.presenter.pay.PayPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.entity.MoneyItem;
import com.weltevik.finacetv.model.requestModel.PayResultModel;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值Activity
 */

public class PayActivity extends BaseAutoActivity implements PayContract.PayView {
    private static final String ALIPAY_MODE = "alipay";
    private static final String WEIXIN_MODE = "weixin";
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.tv_wechat_pay)
    TextView mTv_wechatPay;
    @BindView(R.id.tv_alipay)
    TextView mTv_alipay;
    private PayMoneyAdapter adapter;
    private List<MoneyItem> moneyOptions = new ArrayList<>();
    private String roomId;
    private int selectedIndex = 0;//当前选中充值项索引

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        // submitPay casts the base presenter back to PayContract.PayPresenter, so an override of
        // newPresenter must keep returning that type.
        return newPresenter();
    }

    protected PayContract.PayPresenter newPresenter() {
        return new PayPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // roomId is assigned only when the starting intent carries a room_id extra.
            if (intent.hasExtra("room_id")) {
                roomId = intent.getStringExtra("room_id");
            }
        }
        initMoneyOptions();
        // Three columns for the nine options give three rows.
        mRv_list.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRv_list.setAdapter(adapter = new PayMoneyAdapter(this, R.layout.item_pay_money, moneyOptions));
        mToolbar.setTextTitle("充值");
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clears the old choice before setting the new one, and redraws both rows. For
                // example, with index 0 selected, tapping position 4 unmarks and redraws item 0,
                // then marks and redraws the 100 option. Tapping the item that is already selected
                // clears and re-marks it, so it stays selected.
                moneyOptions.get(selectedIndex).setSelected(false);
                adapter.notifyItemChanged(selectedIndex);
                selectedIndex = position;
                moneyOptions.get(position).setSelected(true);
                adapter.notifyItemChanged(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initMoneyOptions() {
        // Only the first option is built with the leading true. This matches selectedIndex
        // starting at 0, so the 5 option starts as the marked choice.
        moneyOptions.add(new MoneyItem(true, 5, "5元"));
        moneyOptions.add(new MoneyItem(10, "10元"));
        moneyOptions.add(new MoneyItem(20, "20元"));
        moneyOptions.add(new MoneyItem(50, "50元"));
        moneyOptions.add(new MoneyItem(100, "100元"));
        moneyOptions.add(new MoneyItem(200, "200元"));
        moneyOptions.add(new MoneyItem(300, "300元"));
        moneyOptions.add(new MoneyItem(500, "500元"));
        moneyOptions.add(new MoneyItem(1000, "1000元"));
    }

    @Override
    public void showToast(String msg) {
        showMessage(msg, 3);
    }

    @Override
    public void onPaySuccess() {
        showMessage("充值成功！", 2);
        // After a successful payment the screen closes only when a room id came with the intent;
        // otherwise it stays open.
        if (!StringUtils.isEmpty(roomId)) {
            finish();
        }
    }

    @OnClick({R.id.tv_wechat_pay, R.id.tv_alipay})
    public void onViewClicked(View view) {
        // Dispatches on the view id, so both pay buttons share one handler and differ only in the
        // mode they pass.
        switch (view.getId()) {
            case R.id.tv_wechat_pay:
                submitPay(WEIXIN_MODE);
                break;
            case R.id.tv_alipay:
                submitPay(ALIPAY_MODE);
                break;
            default:
                break;
        }
    }

    private void submitPay(String payMode) {
        // Reads the amount at selectedIndex, so the request uses the last tapped option, or the 5
        // option if nothing was tapped.
        int money = moneyOptions.get(selectedIndex).getMoney();
        PayResultModel payResultModel = new PayResultModel();
        payResultModel.setPay_mode(payMode);
        payResultModel.setMoney(money);
        // The room id goes into the request only when one was supplied.
        if (!StringUtils.isEmpty(roomId)) {
            payResultModel.setRoom_id(roomId);
        }
        ((PayContract.PayPresenter) presenter).pay(payResultModel);
    }
}
