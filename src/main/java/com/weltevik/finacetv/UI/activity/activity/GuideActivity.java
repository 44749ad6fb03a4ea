/*
 * Runs a full-screen two-page intro with a dot indicator. initView inflates both pages into the
 * pages list and wires the second page's button to open the invite-code screen. It then gives the
 * ViewPager an adapter that adds and removes those same view objects. initIndicator sizes the dots
 * from the list and links them to the pager, so it must run after the pages are added.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltevik.finacetv.R;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class GuideActivity extends BaseAutoActivity {
    private MagicIndicator indicator;
    private ViewPager viewPager;
    /**
     * Filled once in initView. The views here are both the adapter's items and the keys it returns
     * to the pager.
     */
    private List<View> pages = new ArrayList<>();

    @Override
    protected BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnabled(false);
        // Flag and mask are both FLAG_FULLSCREEN, so only that one window bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView() {
        LayoutInflater inflater = LayoutInflater.from(getApplication());
        View page1 = inflater.inflate(R.layout.view_guide_1, null);
        View page2 = inflater.inflate(R.layout.view_guide_2, null);
        pages.add(page1);
        pages.add(page2);
        TextView btn = (TextView) page2.findViewById(R.id.tv_go);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide is not finished here, so it stays below the invite-code screen.
                startActivity(new Intent(GuideActivity.this,InviteCodeActivity.class));
            }
        });
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.isEmpty()? 0: pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, because instantiateItem returns the same view it adds.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Pages are reused rather than inflated on each call. destroyItem detaches the
                // view, so it can be added again without already having a parent.
                View view = pages.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View)object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "guide";
            }

            @Override
            public int getItemPosition(Object object) {
                View view = (View) object;
                int index = pages.indexOf(view);
                // A view that is no longer in pages reports POSITION_NONE, and the pager drops it
                // on the next data change. Any other view keeps its list index.
                return index < 0? POSITION_NONE: index;
            }
        });

        initIndicator();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    private void initIndicator(){
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        CircleNavigator navigator = new CircleNavigator(this);
        // The dots are counted once at setup and do not follow later changes to pages.
        navigator.setCircleCount(pages.size());
        navigator.setCircleColor(getResources().getColor(R.color.colorSubject));
        indicator.setNavigator(navigator);
        // Links the pager and the indicator so the highlighted dot follows page swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

}
