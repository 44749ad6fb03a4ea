/*
 * Base for the app's fragments. onCreate builds the presenter and registers with EventBus.
 * onCreateView inflates getLayoutId, binds ButterKnife and then calls initViews. Each life-cycle
 * step is forwarded to the presenter, after super on the way up and before super on the way down.
 * Messages and loading go to the host activity when it is a BaseView.
 */
package com.weltevik.finacetv.baseComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.weltevik.common.toast.ToastUtils;
import com.weltevik.common.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Fragment基类：绑定布局与 ButterKnife，注册 EventBus，并让 presenter 跟随生命周期。
 * The fragments name their hooks differently; each name hands on to the next, so every override
 * runs: getPresenter → createBasePresenter → createPresenter, initViews → initView.
 */
public abstract class BaseFragment extends Fragment implements BaseContract.BaseView {

  /**
   * Set in onAttach, so it is null until the fragment is attached; getHostContext returns it.
   */
  protected Context mContext;
  /**
   * May be null, so every forward checks it first.
   */
  protected BaseContract.BasePresenter mPresenter;
  private Unbinder unbinder;

  protected abstract int getLayoutId();

  protected BaseContract.BasePresenter getPresenter() {
    return createBasePresenter();
  }

  protected BaseContract.BasePresenter createBasePresenter() {
    return createPresenter();
  }

  /**
   * Default for fragments without a presenter; null turns every presenter forward into a no-op.
   */
  protected BaseContract.BasePresenter createPresenter() {
    return null;
  }

  protected void initViews(View view) {
    initView(view);
  }

  protected void initView(View view) {
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter comes first: a sticky event reaches the subscribers as they register.
    mPresenter = getPresenter();
    if (mPresenter != null) mPresenter.onCreate();
    // EventBus throws when a subscriber class has no @Subscribe methods, and the catch lets
    // onCreate finish for such fragments.
    try {
      EventBus.getDefault().register(this);
    } catch (EventBusException noSubscriberMethod) {
      // A fragment without @Subscribe methods listens to nothing.
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    // Binding runs before initViews, so the bound fields are ready inside initView.
    unbinder = ButterKnife.bind(this, view);
    initViews(view);
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    if (mPresenter != null) mPresenter.onStart();
  }

  @Override public void onResume() {
    super.onResume();
    if (mPresenter != null) mPresenter.onResume();
  }

  @Override public void onPause() {
    // On the way down the presenter hears first, the reverse of the way up, where super runs
    // first.
    if (mPresenter != null) mPresenter.onPause();
    super.onPause();
  }

  @Override public void onStop() {
    if (mPresenter != null) mPresenter.onStop();
    super.onStop();
  }

  @Override public void onDestroyView() {
    // Releases the view bindings together with the view, since the fragment can outlive its view.
    if (unbinder != null) unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // Unregistered before the presenter's onDestroy, so no event reaches the fragment while the
    // presenter shuts down.
    EventBus.getDefault().unregister(this);
    if (mPresenter != null) mPresenter.onDestroy();
    super.onDestroy();
  }

  public Activity getHostActivity() {
    return getActivity();
  }

  /**
   * Shown by the host screen when it is one of the app's screens, else as a plain toast.
   */
  @Override public void showMessage(String message, int type) {
    // When the host is not a BaseView, type is ignored and an empty message shows nothing.
    if (getActivity() instanceof BaseContract.BaseView) {
      ((BaseContract.BaseView) getActivity()).showMessage(message, type);
    } else if (!StringUtils.isEmpty(message)) {
      ToastUtils.showInfo(message);
    }
  }

  public void showToast(String message, int type) {
    showMessage(message, type);
  }

  @Override public void showLoading(boolean isloading, String msg) {
    // Outside a BaseView host, loading requests are dropped.
    if (getActivity() instanceof BaseContract.BaseView) {
      ((BaseContract.BaseView) getActivity()).showLoading(isloading, msg);
    }
  }

  @Override public void initStatusBar() {
  }

  @Override public Context getHostContext() {
    return mContext;
  }
}
