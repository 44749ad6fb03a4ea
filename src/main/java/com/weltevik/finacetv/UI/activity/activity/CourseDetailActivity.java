/*
 * Runs a course detail screen with a video player on top, a list of course sections under a
 * teacher and course info header, and a pay bar. Each onResume and each section tap passes a uuid
 * to the presenter's loadCourseDetail. showCourseDetail takes a loaded CourseBean. It refills the
 * section list the adapter shares, restarts the player when the response has a video URL, fills
 * the header and sizes the pay bar from the purchase flag. mOrientationUtils is shared by
 * initVideoPlayer, the player callbacks, onBackPressed, onConfigurationChanged and onDestroy.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.jaeger.library.StatusBarUtil;
import com.weltevik.common.utils.DensityUtil;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.player.RecordVideoPlayer;
import com.weltevik.common.player.callback.StandardVideoCallback;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.UI.activity.adapter.course.CourseSectionAdapter;
import com.weltevik.finacetv.contract.course.CourseDetailContract;
import com.weltevik.finacetv.baseComponent.BaseAutoActivity;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.presenter.course.CourseDetailPresenterImpl;
import com.weltevik.finacetv.utils.ImageLoader;
import com.weltevik.finacetv.model.bean.course.CourseBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseAutoActivity implements CourseDetailContract
		.CourseDetailView {
	@BindView(R.id.player)
	RecordVideoPlayer mPlayer;

	@BindView(R.id.rv_list)
	RecyclerView mRv_list;
	@BindView(R.id.ll_pay)
	LinearLayout mLL_pay;
	@BindView(R.id.tv_price)
	TextView mTv_price;
	@BindView(R.id.btn_buy)
	Button mBtn_buy;

	private CircleImageView mIvTeacher;
	private TextView mTvTeacherName;
	private TextView mTvTeacherDesc;
	private TextView mTvCourseDesc;
	private HeaderAndFooterWrapper mWrapperAdapter;
	private CourseSectionAdapter mSectionAdapter;
	/**
	 * Uuid that onResume loads: taken from the intent, replaced by a tapped section's uuid, and by
	 * a non-empty saved value on restore.
	 */
	private String mUuid;
	/**
	 * Same list instance as mSectionAdapter's data, so it is only changed in place and never
	 * reassigned.
	 */
	private List<CourseBean.DataEntity.CoursesEntity.CourseVideosEntity> mCourseVideos = new
			ArrayList<>();
	/**
	 * Latest detail with data; stays null until the first such response, which is why the buy
	 * button checks it.
	 */
	private CourseBean.DataEntity mCourseData;
	/**
	 * Built anew for each video started, and nulled in onDestroy so later callbacks' null checks
	 * skip it.
	 */
	private OrientationUtils mOrientationUtils;
	/**
	 * Boxed flag copied from the last response; it decides whether the pay bar is collapsed.
	 */
	private Boolean mIsBuy;
	/**
	 * Title and price are forwarded to CoursePayActivity and stay null until a response carries a
	 * course.
	 */
	private String mCourseTitle;
	private String mCoursePrice;

	@Override
	protected BaseContract.BasePresenter createPresenter() {
		return createCourseDetailPresenter();
	}

	protected CourseDetailContract.CourseDetailPresenter createCourseDetailPresenter() {
		return new CourseDetailPresenterImpl(this);
	}

	@Override
	public void initStatusBar() {
		StatusBarUtil.setColorNoTranslucent(this, Color.BLACK);
	}

	@Override
	protected void initView() {
		// Null if the launching intent has no "uuid" extra.
		mUuid = getIntent().getStringExtra("uuid");

		setSwipeBackEnabled(false);

		// Inflated with a null parent, so the header root's XML layout params are not applied.
		View headerView = LayoutInflater.from(this).inflate(R.layout.fragment_course_info, null);
		bindTeacherViews(headerView);

		mRv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
				false));

		mSectionAdapter = new CourseSectionAdapter(CourseDetailActivity.this, R.layout
				.item_course_section, mCourseVideos);

		// The RecyclerView's adapter is the wrapper, so it is the one notified on data changes.
		mWrapperAdapter = new HeaderAndFooterWrapper(mSectionAdapter);
		mRv_list.setAdapter(mWrapperAdapter);

		// The teacher/course info view is shown as the list header
		mWrapperAdapter.addHeaderView(headerView);

		mBtn_buy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Nothing to pay for until a detail with its course has arrived.
				if (mCourseData == null || mCourseData.getCourses() == null) {
					return;
				}
				Intent intent = new Intent(CourseDetailActivity.this, CoursePayActivity.class);
				intent.putExtra("course_uuid", mCourseData.getCourses().getUuid());
				intent.putExtra("price", mCoursePrice);
				intent.putExtra("title", mCourseTitle);
				startActivity(intent);
			}
		});

		mSectionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// The position indexes mCourseVideos directly, and the tapped section's uuid
				// becomes the detail to load.
				CourseBean.DataEntity.CoursesEntity.CourseVideosEntity videosEntity =
						mCourseVideos.get(position);
				String uuid = videosEntity.getUuid();
				// Kept, so onResume reloads the chosen section.
				mUuid = uuid;

				((CourseDetailContract.CourseDetailPresenter) presenter).loadCourseDetail(uuid);
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				return false;
			}
		});
	}

	@Override
	protected void onResume() {
		// Runs again after returning from CoursePayActivity, so the detail, including its bought
		// flag, is requested anew.
		super.onResume();
		((CourseDetailContract.CourseDetailPresenter) presenter).loadCourseDetail(mUuid);
	}

	private void bindTeacherViews(View headerView) {
		mIvTeacher = (CircleImageView) headerView.findViewById(R.id.iv_teacher);
		mTvTeacherName = (TextView) headerView.findViewById(R.id.tv_teacherName);
		mTvTeacherDesc = (TextView) headerView.findViewById(R.id.tv_teacherDesc);
		mTvCourseDesc = (TextView) headerView.findViewById(R.id.tv_courseDesc);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_course_detail;
	}

	@Override
	public void showCourseDetail(CourseBean response) {
		// A response without data leaves the screen as it was.
		if (response.getData() != null) {
			mCourseData = response.getData();
			// Clear then addAll so the adapter's list reference stays the same. Data without a course
			// or its video list leaves the list empty.
			mCourseVideos.clear();
			if (mCourseData.getCourses() != null && mCourseData.getCourses().getCourse_videos() != null) {
				mCourseVideos.addAll(mCourseData.getCourses().getCourse_videos());
			}

			// Notifies the wrapper rather than mSectionAdapter, because the wrapper is what the
			// RecyclerView holds.
			mWrapperAdapter.notifyDataSetChanged();


			CourseBean.DataEntity.CoursesEntity courses = mCourseData.getCourses();
			CourseBean.DataEntity.CourseVideoEntity courseVideo = mCourseData.getCourse_video();
			mIsBuy = mCourseData.isIs_buy();

			// Stops whatever was playing before, so loading a new section cannot leave two videos
			// running.
			RecordVideoPlayer.releaseAllVideos();

			// INVISIBLE keeps the player's space. It becomes visible only for a non-empty URL.
			mPlayer.setVisibility(View.INVISIBLE);
			if (courseVideo != null && !StringUtils.isEmpty(courseVideo.getUrl())) {
				mPlayer.setVisibility(View.VISIBLE);

				initVideoPlayer(courseVideo.getUrl(), courseVideo.getName());
			}

			if (courses != null) {
				mCourseTitle = courses.getName();
				mCoursePrice = courses.getPrice();
				// Price "99" shows as "¥99"; a null price shows as "¥null".
				mTv_price.setText(String.format("¥%s", mCoursePrice));

				ImageLoader.loadImage(mIvTeacher, courses.getTeacher_icon(),
						R.mipmap.avatar);

				mTvTeacherName.setText(courses.getTeacher());
				mTvTeacherDesc.setText(courses.getTeacher_desc());
				mTvCourseDesc.setText(courses.getContentX());
			}

			// Hide the pay bar once the course has been bought
			if (mIsBuy) {
				// Bought: height 0 collapses the bar but keeps it in the layout.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLL_pay
						.getLayoutParams();
				params.height = 0;
				mLL_pay.setLayoutParams(params);
			} else {
				// Not bought: fresh params, full width and 50dp tall, replace the current ones, so
				// any margins or weight set in XML are dropped.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
						(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 50));
				mLL_pay.setLayoutParams(params);
			}
		}
	}

	/**
	 * Builds a new OrientationUtils on each call, after releasing the previous one's listener.
	 * Rotation stays disabled until onPrepared, so turning the device cannot go fullscreen before
	 * the video is ready.
	 */
	private void initVideoPlayer(String url, String title) {
		if (mOrientationUtils != null) {
			mOrientationUtils.releaseListener();
		}
		mOrientationUtils = new OrientationUtils(this, mPlayer);
		mOrientationUtils.setEnable(false);

		// No auto-rotate and no landscape lock; fullscreen is entered only by the button or by a
		// landscape config change. setNeedLockFull shows the lock control handled below.
		new GSYVideoOptionBuilder()
				.setIsTouchWiget(true)
				.setEnlargeImageRes(R.mipmap.icon_fullscreen)
				.setShrinkImageRes(R.mipmap.icon_normal_screen)
				.setRotateViewAuto(false)
				.setLockLand(false)
				.setShowFullAnimation(false)
				.setNeedLockFull(true)
				.setUrl(url)
				.setCacheWithPlay(true)
				.setVideoTitle(title)
				.setStandardVideoAllCallBack(new StandardVideoCallback() {
					@Override
					public void onPrepared(String url, Object... objects) {
						super.onPrepared(url, objects);
						// Rotation is allowed only once the video is prepared.
						mOrientationUtils.setEnable(true);
					}

					@Override
					public void onQuitFullscreen(String url, Object... objects) {
						super.onQuitFullscreen(url, objects);
						if (mOrientationUtils != null) {
							// Turns the screen back to portrait after fullscreen is left.
							mOrientationUtils.backToProtVideo();
						}
					}
				})
				.setLockClickListener(new LockClickListener() {
					@Override
					public void onClick(View view, boolean lock) {
						if (mOrientationUtils != null) {
							// While the lock is on, device rotation is ignored.
							mOrientationUtils.setEnable(!lock);
						}
					}
				})
				.build(mPlayer);

		mPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rotates first, then opens the player in window fullscreen.
				mOrientationUtils.resolveByClick();

				mPlayer.startWindowFullscreen(CourseDetailActivity.this, true, true);
			}
		});
		mPlayer.startPlayLogic();
	}

	/**
	 * Portrait is restored first. If leaving window fullscreen succeeds, it uses up the back
	 * press; otherwise the activity goes back as usual.
	 */
	@Override
	public void onBackPressed() {
		if (mOrientationUtils != null) {
			mOrientationUtils.backToProtVideo();
		}
		if (RecordVideoPlayer.backFromWindowFull(this)) {
			return;
		}
		super.onBackPressed();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Landscape opens fullscreen unless it is already open. Portrait leaves fullscreen and
		// re-enables rotation, which the lock or onPrepared may have disabled.
		super.onConfigurationChanged(newConfig);

		if (mPlayer != null) {
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				//横屏
				if (!mPlayer.isIfCurrentIsFullscreen()) {
					mPlayer.startWindowFullscreen(this, true, true);
				}

			} else {
				//竖屏
				if (mPlayer.isIfCurrentIsFullscreen()) {
					StandardGSYVideoPlayer.backFromWindowFull(this);
				}
				if (mOrientationUtils != null) {
					mOrientationUtils.setEnable(true);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The listener is released and the field nulled before all videos are freed.
		if (mOrientationUtils != null) {
			mOrientationUtils.releaseListener();
			mOrientationUtils = null;
		}

		RecordVideoPlayer.releaseAllVideos();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the current section's uuid so a recreated activity loads the same one.
		outState.putString("uuid", mUuid);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		String uuid = savedInstanceState.getString("uuid");

		// A null or empty saved value keeps the uuid taken from the intent.
		if (!StringUtils.isEmpty(uuid)) {
			mUuid = uuid;
		}
	}
}
