/*
 * Runs a payment screen for one course. It reads the course uuid, title and price extras that
 * CourseDetailActivity puts in its intent and shows the title and price. A tap on one of the two
 * payment views calls the presenter's pay with that uuid and a channel string chosen by the view's
 * id. onPayError and onPaySuccess show fixed messages.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.contract.PayContract;
import com.weltevik.finacetv.presenter.course.PayPresenterImpl;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;

import java.text.MessageFormat;

public class CoursePayActivity extends BaseAutoActivity implements PayContract.PayView {
	@BindView(R.id.toolbar)
	MyToolbar mToolbar;

	@BindView(R.id.tv_title)
	TextView mTv_title;
	@BindView(R.id.tv_price)
	TextView mTv_price;
	@BindView(R.id.tv_alipay)
	TextView mTv_alipay;
	@BindView(R.id.tv_wechat_pay)
	TextView mTv_wechatPay;

	/**
	 * Uuid read from the intent in initView and sent with every pay request.
	 */
	private String mCourseUuid;

	@Override
	protected BaseContract.BasePresenter createPresenter() {
		return createPayPresenter();
	}

	protected PayContract.PayPresenter createPayPresenter() {
		return new PayPresenterImpl(this);
	}

	@Override
	protected void initView() {
		Intent intent = getIntent();

		mCourseUuid = intent.getStringExtra("course_uuid");
		String title = intent.getStringExtra("title");
		String price = intent.getStringExtra("price");

		// MessageFormat writes "null" for a missing extra, so the screen shows that text rather
		// than failing.
		mTv_title.setText(MessageFormat.format("商品名称:{0}", title));
		mTv_price.setText(MessageFormat.format("价格:¥{0}", price));

		mToolbar.setTextTitle("支付");
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_course_pay;
	}

	/**
	 * Both payment views share this handler; the view id picks the channel.
	 */
	@OnClick({R.id.tv_wechat_pay, R.id.tv_alipay})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_wechat_pay:
				((PayContract.PayPresenter) presenter).pay(mCourseUuid, "weixin");
				break;
			case R.id.tv_alipay:
				((PayContract.PayPresenter) presenter).pay(mCourseUuid, "alipay");
				break;
			default:
				break;
		}
	}

	@Override
	public void onPayError(String msg) {
		// The msg argument is not shown; the same fixed text appears for every error.
		showMessage("支付失败，请重新支付！", 3);
	}

	@Override
	public void onPaySuccess() {
		showMessage("支付成功！", 2);
	}
}
