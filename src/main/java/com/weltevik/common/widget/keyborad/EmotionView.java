/*
 * Builds a swipeable set of emoji pages with a dot indicator under them. The grids are built first
 * from the classic emoji map, in its key order, 20 emojis per 3x7 page, since the last cell of
 * each page holds a delete button. Then the layout is inflated, the inner pager gets the grids and
 * the indicator gets one dot per grid. Page changes move the selected dot. Clicks on any cell go
 * to the EmotionHelper listener for the classic type.
 */
package com.weltevik.common.widget.keyborad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltevik.common.R;
import com.weltevik.common.utils.DensityUtil;
import com.weltevik.common.utils.EmojiUtil;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class EmotionView extends LinearLayout {

    /* 展示表情相关 */
    /* 定义表情页面的GridView */
    private List<GridView> gridViews = new ArrayList<>();
    /* 定义表情的行数 */
    private static final int ROW_COUNT = 3;
    /* 定义每行显示的表情数量 */
    private static final int COLUMN_COUNT = 7;
    /** 将表情宽和高比设置为1：1 */
    private int itemSizePx;
    /** 表情之间的间距(px) */
    private int spacingPx;

    /* 指示器相关 */
    /** 记录当前的页面 */
    private int currentPage;
    /** 表情下面那个指示器 */
    private EmojiIndicatorView indicatorView;

    public EmotionView(Context context) {
        super(context);
        // buildGridViews must run before initPager, because the adapter and createIndicators both
        // use gridViews.size().
        buildGridViews(context);
        initPager(context);//绑定EmotionPagerAdapter
    }

    public EmotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildGridViews(context);
        initPager(context);
    }

    public EmotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildGridViews(context);
        initPager(context);
    }


    private void initPager(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_emotion, this);
        ViewPager vp_viewpager = (ViewPager) findViewById(R.id.vp_viewpager);
        indicatorView = (EmojiIndicatorView) findViewById(R.id.indicator);
        // 设置适配器
        vp_viewpager.setAdapter(new EmotionPagerAdapter());
        indicatorView.createIndicators(gridViews.size());
        // 当滑动ViewPager时的回调
        vp_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPage starts at 0, which matches the first dot that createIndicators marks
                // as selected. A repeated selection of the same page is skipped.
                if (currentPage != position) {
                    indicatorView.selectIndicator(currentPage, position);
                    currentPage = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void buildGridViews(Context context) {
        ArrayMap<String, Integer> emojiMap = EmojiUtil.getEmojiMap(EmojiUtil.EMOTION_CLASSIC_TYPE);
        List<String> emojiNames = new ArrayList<>();
        //每个表情所占的宽度为总宽度的N分之1
        int width = DensityUtil.getScreenWidth(context);
        spacingPx = DensityUtil.dp2px(context, 12.0F);
        // Seven items plus eight gaps (six between the columns and one on each edge) fill the
        // screen width. Example: width 1080 and spacing 36 give (1080 - 288) / 7 = 113 px, and the
        // grid height is 36*4 + 113*3 = 483 px.
        itemSizePx = (width - spacingPx * 8) / COLUMN_COUNT; //将表情宽和高比设置为1：1
        int gridViewHeight = spacingPx * (ROW_COUNT + 1) + itemSizePx * ROW_COUNT;
        for (String emojiName : emojiMap.keySet()) {
            emojiNames.add(emojiName);
            // A page is flushed at 20 names and a fresh list is started. Example: 45 emojis give
            // pages of 20, 20 and 5.
            if (emojiNames.size() == ROW_COUNT * COLUMN_COUNT - 1) {//每页最后一个为删除按钮
                GridView gridView = createGridView(context, gridViewHeight, emojiNames);
                gridViews.add(gridView);
                emojiNames = new ArrayList<>();
            }
        }
        // This adds the last partial page. When the count is an exact multiple of 20, no empty
        // page is added.
        if (emojiNames.size() > 0) {
            GridView gridView = createGridView(context, gridViewHeight, emojiNames);
            gridViews.add(gridView);
        }
    }

    /**
     * @param context
     * @param height
     * @param emojis  单页展示的emoj
     * @return gridView的封装化
     */
    private GridView createGridView(Context context, int height, List<String> emojis) {
        GridView gridView = new GridView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height);
        gridView.setLayoutParams(params);
        // A transparent selector keeps pressed cells from showing a highlight.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(COLUMN_COUNT);
        /* setPadding(int left, int top, int right, int bottom) */
        gridView.setPadding(spacingPx, (int) (spacingPx * 1.5), spacingPx, spacingPx);
        gridView.setHorizontalSpacing(spacingPx);
        gridView.setVerticalSpacing((int) (spacingPx * 1.5));
        gridView.setAdapter(new EmojiGridAdapter(context, emojis));
        // Every page shares the click listener from EmotionHelper. The delete cell is the last
        // position of each grid, so the listener sees it as an index one past the page's emojis.
        gridView.setOnItemClickListener(EmotionHelper.getInstance(context).getOnItemClickListener(EmojiUtil.EMOTION_CLASSIC_TYPE));
        return gridView;
    }


    private class EmotionPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return gridViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The stored grid is removed rather than dropped, so instantiateItem can add the same
            // instance again later.
            container.removeView(gridViews.get(position));
        }

        //这个方法用来实例化页卡
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GridView grid = gridViews.get(position);
            container.addView(grid);
            return grid;
        }
    }

    /**
     * 表情滑动界面中每一子界面中的表情位图适配器
     */
    public class EmojiGridAdapter extends BaseAdapter {
        private Context context;
        private List<String> emojis;

        EmojiGridAdapter(Context context, List<String> emojis) {
            this.context = context;
            this.emojis = emojis;//单页面展示表情集合哦
        }


        @Override
        public int getCount() {
            // The last position is always the delete cell, even on a partial page. Example: a page
            // of 5 emojis has 6 cells, and position 5 is delete.
            return emojis.size() + 1;//加一是为了增加个删除按钮
        }

        @Override
        public Object getItem(int i) {
            return getEmoji(i);
        }

        public String getEmoji(int i) {
            return emojis.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GifImageView imageView = new GifImageView(context);
            // An eighth of the item size becomes padding on each side. Example: 113 px gives 14
            // px.
            int padding = itemSizePx / 8;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemSizePx, itemSizePx));
            int curr = getCount() - 1;
            if (position == curr) {
                // The delete cell shows its word beneath its picture.
                TextView delete = new TextView(context);
                delete.setLayoutParams(new AbsListView.LayoutParams(itemSizePx, itemSizePx));
                delete.setGravity(Gravity.CENTER);
                Drawable picture = context.getResources().getDrawable(R.drawable.compose_emotion_delete);
                // The icon is half the cell in each direction. Example: 56 px for a 113 px cell.
                // setCompoundDrawables uses these bounds as set, so they must be given before it
                // is called.
                picture.setBounds(0, 0, itemSizePx / 2, itemSizePx / 2);
                delete.setCompoundDrawables(null, picture, null, null);
                delete.setText("删除");
                // setTextSize without a unit uses sp.
                delete.setTextSize(10);
                return delete;
            } else {
                // The picture is looked up by emoji name within the classic type.
                imageView.setImageResource(EmojiUtil.getEmojiResId(EmojiUtil.EMOTION_CLASSIC_TYPE, emojis.get(position)));
            }
            return imageView;
        }
    }

}
