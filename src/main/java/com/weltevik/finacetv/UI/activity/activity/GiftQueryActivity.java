/*
 * Runs a screen with a toolbar, a tab strip and a ViewPager of fragments. initView fills
 * mFragments before initIndicator, which builds the tab titles from mTabTitles, binds the strip to
 * the pager and only then sets the pager adapter over mFragments. The tab count comes from
 * mTabTitles and the page count from mFragments, and both hold two entries. The activity has no
 * presenter.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.CoursePagerAdapter;
import com.weltevik.finacetv.UI.activity.fragment.ChatFragment;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class GiftQueryActivity extends BaseAutoActivity {
	@BindView(R.id.toolbar)
	MyToolbar mToolbar;
	@BindView(R.id.indicator)
	MagicIndicator mIndicator;

	@BindView(R.id.vp_viewpager)
	ViewPager mViewPager;

	/**
	 * One tab is drawn per entry, so its length must match mFragments.
	 */
	private String[] mTabTitles = new String[]{"收到礼物", "送出礼物"};

	/**
	 * Filled once in initFragments and handed to the pager adapter.
	 */
	private List<Fragment> mFragments = new ArrayList<>();

	@Override
	protected BaseContract.BasePresenter createPresenter() {
		// No presenter is used by this screen.
		return null;
	}

	@Override
	protected void initView() {
		// The fragments must exist before initIndicator sets the pager adapter over this list.
		initFragments();
		initIndicator();

		mToolbar.setTextTitle("礼物查询");
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	private void initFragments() {
		mFragments.add(new ChatFragment());
		mFragments.add(new ChatFragment());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_gift_query;
	}

	private void initIndicator() {
		CommonNavigator commonNavigator = new CommonNavigator(this);
		commonNavigator.setAdapter(new TitleAdapter());

		mIndicator.setNavigator(commonNavigator);

		// Pager scrolls now move the indicator and switch the selected title.
		ViewPagerHelper.bind(mIndicator, mViewPager);

		LinearLayout titleContainer = commonNavigator.getTitleContainer();
		titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
		// Dividers go only between titles, so the two tabs are kept 60dp apart.
		titleContainer.setDividerDrawable(new ColorDrawable() {
			@Override
			public int getIntrinsicWidth() {
				return UIUtil.dip2px(GiftQueryActivity.this, 60);
			}
		});

		mViewPager.setAdapter(new CoursePagerAdapter(getSupportFragmentManager(), mFragments));
	}

	private class TitleAdapter extends CommonNavigatorAdapter {
		@Override
		public int getCount() {
			// Tab count follows the titles array.
			return mTabTitles.length;
		}

		@Override
		public IPagerTitleView getTitleView(Context context, final int index) {
			ColorTransitionPagerTitleView colorTransitionPagerTitleView
					= new ColorTransitionPagerTitleView(context);
			// The index is final so the click listener can select that page.
			colorTransitionPagerTitleView.setText(mTabTitles[index]);
			// Title colour shifts from the normal grey to the selected grey as the pager scrolls.
			colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#CCCCCC"));
			colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#666666"));
			colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mViewPager.setCurrentItem(index);
				}
			});
			return colorTransitionPagerTitleView;
		}

		@Override
		public IPagerIndicator getIndicator(Context context) {
			LinePagerIndicator indicator = new LinePagerIndicator(context);
			indicator.setLineHeight(4.0F);
			indicator.setColors(getResources().getColor(R.color
					.colorSubject));
			// The line under a tab is as wide as its title text and 4px high.
			indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
			return indicator;
		}
	}
}
