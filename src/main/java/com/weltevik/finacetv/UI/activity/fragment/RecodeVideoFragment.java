/*
 * Shows a paged, pull-to-refresh list of recorded videos whose rows can play inline and go
 * fullscreen into a frame container. A refresh resets pageIndex to 1 and asks the presenter for
 * the list under the invite code. onVideosLoaded then fills dataList, the list the adapter was
 * built on, and advances pageIndex so that load-more asks for the next page. For each new entry a
 * background RxJava chain reads a cover frame from the disk cache, or pulls one from the video and
 * caches it, then redraws the list on the main thread. Scroll, visibility and lifecycle callbacks
 * pause or resume the shared GSY player.
 */
package com.weltevik.finacetv.UI.activity.fragment;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.weltevik.common.player.helper.VideoFullscreenHelper;
import com.weltevik.common.utils.BitmapDiskCache;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.MyToolbar;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.RecodeVideoAdapter;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.baseComponent.BaseFragment;
import com.weltevik.finacetv.baseComponent.RefreshLayout;
import com.weltevik.finacetv.contract.LiveListContract;
import com.weltevik.finacetv.model.bean.LiveBean;
import com.weltevik.finacetv.presenter.RecodeVideoPresenter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe: 热门录像
 */

public class RecodeVideoFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, LiveListContract.Viewer {


    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRv_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.fl_video_container)
    FrameLayout mFl_video;

    /**
     * First and last visible adapter positions, updated on every scroll and compared with the row
     * that is playing.
     */
    private int firstVisiblePosition;
    private int lastVisiblePosition;
    private LinearLayoutManager linearLayoutManager;


    private RecodeVideoAdapter videoAdapter;
    private EmptyWrapper wrapperAdapter;
    private VideoFullscreenHelper videoPlayer;
    /**
     * Changed in place with clear and addAll and never reassigned, so it stays the same list
     * object handed to the adapter in initView.
     */
    private List<LiveBean.DataEntityX.DataEntity> dataList = new ArrayList<>();

    //充当下标
    private int pageIndex = 1;
    /**
     * Code sent with every list request. If it is empty when a refresh starts, it is filled from
     * saved preferences, with a default value as fallback.
     */
    private String inviteCode;

    /**
     * Stores the code and, once the views are bound, restarts the list from page one. If it is set
     * before binding, the refresh in onStart picks the code up.
     */
    public void setInviteCode(String code) {
        this.inviteCode = code;
        if (mRefreshLayout != null) {
            //刷新数据
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    protected BaseContract.Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected void initView(View v) {
        // Pull-down and load-more gestures come back to this fragment's two BGA delegate methods.
        mRefreshLayout.setDelegate(this);
        mToolbar.setTitleColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.video_back);
        mToolbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorSubject));
        mToolbar.setTextTitle("热门录像");
        // Setting the icon to null leaves the toolbar with no navigation button, replacing the
        // icon set above.
        mToolbar.setNavigationIcon(null);
        videoPlayer = new VideoFullscreenHelper(mContext);
        // Fullscreen playback is drawn into this container, with the action bar and status bar
        // hidden.
        videoPlayer.setFullViewContainer(mFl_video);
        videoPlayer.setHideActionBar(true);
        videoPlayer.setHideStatusBar(true);
        mRv_list.setBackgroundColor(getResources().getColor(R.color.colorGray));
        mRv_list.setLayoutManager(linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        videoAdapter = new RecodeVideoAdapter(mContext, R.layout.item_recode_video, dataList);
        // The RecyclerView holds the empty wrapper, not the inner adapter, so every list change
        // below is announced on wrapperAdapter.
        wrapperAdapter = new EmptyWrapper(videoAdapter);
        mRv_list.setAdapter(wrapperAdapter);
        wrapperAdapter.setEmptyView(R.layout.view_empty_video);
        videoAdapter.bindPlayer(videoPlayer, wrapperAdapter);
        mRv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                // getPlayPosition is negative when nothing plays. If row 3 plays while rows 5 to 9
                // are visible, it pauses. If rows 3 to 7 are visible, with row 3 first, it
                // resumes. A playing row that is visible but not first is left alone.
                if (videoPlayer.getPlayPosition() >= 0) {
                    //大于等于0说明有视频在播放
                    int position = videoPlayer.getPlayPosition();
                    if (position < firstVisiblePosition || position > lastVisiblePosition) {
                        GSYVideoManager.onPause();
                    } else {
                        if (firstVisiblePosition == position) {
                            GSYVideoManager.onResume();
                        }
                    }
                }

            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start reloads from page one, so coming back to the fragment refreshes the list.
        mRefreshLayout.beginRefreshing();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap extractVideoFrame(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                mmr.setDataSource(url, new HashMap<String, String>());
            } else {
                mmr.setDataSource(url);
            }
            bitmap = mmr.getFrameAtTime();
        } catch (RuntimeException e) {
            // An unreadable source yields no frame.
        } finally {
            try {
                // The SDK in use declares release() as throwing IOException, so it has to be
                // caught here. A failure at this point still returns any frame already taken.
                mmr.release();
            } catch (RuntimeException | IOException e) {
                // Ignore failures while cleaning up.
            }
        }

        return bitmap;
    }


    /**
     * Overridable factory that supplies the presenter createPresenter returns.
     */
    protected LiveListContract.Presenter buildPresenter() {
        return new RecodeVideoPresenter(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recode_video;
    }


    //加载到数据
    @Override
    public void onVideosLoaded(final List<LiveBean.DataEntityX.DataEntity> data) {
        // Called with one page of entries. The refresh state is reset first, so the spinner stops
        // whatever the page holds.
        mRefreshLayout.resetRefreshState();
        if (data != null && !data.isEmpty()) {
            // Page one replaces the list and later pages append. pageIndex advances only on a
            // non-empty page: after pages 1 and 2 arrive it is 3, which load-more asks for next.
            if (pageIndex == 1) {
                dataList.clear();
            }
            pageIndex++;
            dataList.addAll(data);
            // Each entry of this page is emitted and turned into a cover bitmap on the IO
            // scheduler. Every non-null bitmap then triggers a full redraw on the main thread, so
            // the list redraws once per entry.
            Observable.create(new ObservableOnSubscribe<LiveBean.DataEntityX.DataEntity>() {
                @Override
                public void subscribe(ObservableEmitter<LiveBean.DataEntityX.DataEntity> emitter) throws Exception {
                    for (int index = 0; index < data.size(); index++) {
                        emitter.onNext(data.get(index));
                    }
                }
            }).map(new Function<LiveBean.DataEntityX.DataEntity, Bitmap>() {
                @Override
                public Bitmap apply(@NonNull LiveBean.DataEntityX.DataEntity dataEntity) throws Exception {
                    // The entry id keys the disk cache, so a video's frame is extracted only once
                    // across loads.
                    String url = dataEntity.getId();
                    Bitmap bitmap = null;
                    try {
                        if (BitmapDiskCache.exists(url)) {
                            bitmap = BitmapDiskCache.read(url);
                        } else {
                            bitmap = extractVideoFrame(dataEntity.getVideo_url());
                            BitmapDiskCache.write(url, bitmap);
                        }
                        // Only a cached or extracted frame is stored on the entry. The fallback
                        // image below is returned but not stored.
                        dataEntity.setBitmapIcon(bitmap);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (bitmap == null) {
                        // The context's resources, as the fragment may be detached by now.
                        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.bg_rec);
                    }
                    return bitmap;
                }
            }).filter(new Predicate<Bitmap>() {
                @Override
                public boolean test(@NonNull Bitmap bitmap) throws Exception {
                    // Drops null bitmaps, for example when the fallback image can't be decoded, so
                    // they cause no redraw.
                    if (bitmap == null) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                @Override
                public void accept(@NonNull Bitmap bitmap) throws Exception {
                    wrapperAdapter.notifyDataSetChanged();
                }
            });
        } else {
            // An empty or null first page clears the list; an empty later page leaves the entries
            // in place.
            if (pageIndex == 1) {
                dataList.clear();
                wrapperAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        // Shows the error with type 3 and stops the spinner. pageIndex is unchanged, so a retry
        // asks for the same page.
        showMessage(msg, 3);
        mRefreshLayout.resetRefreshState();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always restarts at page one. The code chosen here, from setInviteCode or
        // from the "inviteCode" preference, is kept for later load-more calls.
        pageIndex = 1;
        if (StringUtils.isEmpty(inviteCode)) {
            inviteCode = (String) SpUtils.get(mContext, "inviteCode", "1234tv");
        }
        ((LiveListContract.Presenter) mPresenter).loadVideoList(inviteCode, pageIndex);

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The same code as page one, which the refresh set. pageIndex already points at the next
        // page because onVideosLoaded advanced it.
        ((LiveListContract.Presenter) mPresenter).loadVideoList(inviteCode, pageIndex);
        // Returning true tells the layout that loading has begun. The state is reset when a result
        // arrives, through resetRefreshState in onVideosLoaded or onLoadFailed.
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Losing visibility pauses playback. Becoming visible again doesn't resume it here.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume act on the shared GSY manager, so they affect whichever video it is
        // playing.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player when the fragment is destroyed, not only this list's player.
        GSYVideoPlayer.releaseAllVideos();
    }
}
