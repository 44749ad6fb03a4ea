/*
 * Base activity for the MVP screens. onCreate sets the layout, status bar, AppManager
 * registration, view binding, presenter, swipe-back and subclass views, in that order, and each
 * later lifecycle callback is passed on to the presenter when there is one. Subclasses supply
 * getLayoutId, initView and createPresenter. initView runs after binding and presenter creation
 * but before presenter.onCreate, so the presenter starts only once the views exist. The class also
 * serves the view contract: typed toasts, one reusable loading HUD, the host Context and an
 * EventBus error handler.
 */
package com.weltevik.finacetv.baseComponent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.beta.Beta;
import com.umeng.analytics.MobclickAgent;
import com.weltevik.common.toast.ToastUtils;
import com.weltevik.common.utils.AppManager;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.common.widget.progressHud.KProgressHUD;
import com.weltevik.finacetv.R;
import com.weltevik.finacetv.model.event.ErrorEvent;
import com.weltevik.finacetv.utils.StatusBarHelper;
import com.zhy.autolayout.AutoLayoutActivity;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 */

public abstract class BaseAutoActivity<P extends BaseContract.BasePresenter> extends AutoLayoutActivity
    implements BaseContract.BaseView, SwipeBackActivityBase {

  /**
   * Assigned in initSwipeBack from the helper; protected so subclasses can change the tracked edge
   * or turn the gesture off.
   */
  protected SwipeBackLayout swipeBackLayout;
  /**
   * Created in initSwipeBack; onPostCreate and getSwipeBackLayout dereference it, so an override
   * of initSwipeBack must still create it.
   */
  private SwipeBackActivityHelper swipeBackHelper;
  /**
   * Built lazily on the first showLoading(true) and reused for every later call.
   */
  private KProgressHUD progressHud;
  /**
   * May stay null when createPresenter returns null; every lifecycle forward checks for that, and
   * onDestroy clears it.
   */
  protected P presenter;
  //保存恢复现场数据
  protected Bundle savedState;

  /**
   * 绑定布局Layout
   *
   * @return 布局资源 id，为 0 时不设置布局
   */
  protected abstract int getLayoutId();

  /**
   * Declared for EventBus main-thread delivery; every ErrorEvent becomes a type 3 (error) toast,
   * and an empty message shows nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void showError(ErrorEvent event) {
    showMessage(event.getMessage(), 3);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getLayoutId is called twice, so it must return the same id each time; 0 skips setContentView
    // and leaves the content to the subclass.
    if (getLayoutId() != 0) setContentView(getLayoutId());
    initStatusBar();
    savedState = savedInstanceState;
    AppManager.getInstance().addActivity(this);
    // Binding needs the content view set above, otherwise the annotated fields find no views.
    ButterKnife.bind(this);
    // Created before initView so that subclass view setup can already use the presenter.
    presenter = createPresenter();
    initSwipeBack();
    initView();
    // Runs last so that the presenter starts against fully initialised views.
    if (presenter != null) presenter.onCreate();
  }

  protected void initSwipeBack() {
    swipeBackHelper = new SwipeBackActivityHelper(this);
    swipeBackHelper.onActivityCreate();
    swipeBackLayout = getSwipeBackLayout();
    // Only the left edge starts the swipe-to-close gesture.
    swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
  }

  @Override protected void onStart() {
    super.onStart();
    if (presenter != null) presenter.onStart();
  }

  @Override protected void onResume() {
    super.onResume();
    // Asks Beta for an upgrade check on every resume, not just at launch.
    Beta.checkUpgrade(false, false);
    MobclickAgent.onResume(this);
    if (presenter != null) presenter.onResume();
  }

  @Override protected void onRestart() {
    super.onRestart();
    if (presenter != null) presenter.onRestart();
  }

  @Override protected void onPause() {
    // Analytics and the presenter are told before super.onPause, the reverse of the start-up
    // order.
    MobclickAgent.onPause(this);
    if (presenter != null) presenter.onPause();
    super.onPause();
  }

  @Override protected void onStop() {
    if (presenter != null) presenter.onStop();
    super.onStop();
  }

  @Override protected void onDestroy() {
    // Dismisses a visible HUD first so its dialog is not left on a window that is being destroyed.
    showLoading(false, null);
    // bind returns an Unbinder, and its unbind clears the view fields bound to this activity.
    ButterKnife.bind(this).unbind();
    if (presenter != null) {
      presenter.onDestroy();
      // Nulling the presenter makes any later callback skip it.
      presenter = null;
    }
    super.onDestroy();
  }

  /**
   * Type mapping: 0 info, 1 success, 2 warning, 3 and 4 both error; any other type, or an empty
   * message, shows nothing.
   */
  @Override public void showMessage(String message, int type) {
    if (!StringUtils.isEmpty(message)) {
      switch (type) {
        case 0:
          ToastUtils.showInfo(message);
          break;
        case 1:
          ToastUtils.showSuccess(message);
          break;
        case 2:
          ToastUtils.showWarning(message);
          break;
        case 3:
          ToastUtils.showError(message);
          break;
        case 4:
          ToastUtils.showError(message);
          break;
      }
    }
  }

  /**
   * With true, the first call builds the HUD with the label, and later calls change the label only
   * while it is hidden, so a new text sent while it is showing is ignored. With false, the HUD is
   * dismissed only if it is showing.
   */
  @Override public void showLoading(boolean isloading, String msg) {
    if (StringUtils.isEmpty(msg)) msg = "";
    if (isloading) {
      if (progressHud == null) {
        progressHud =
            KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setDimAmount(0.2f).setWindowColor(Color.WHITE).setCornerRadius(4.0f).setCancellable(true)
                .setLabel(msg, R.color.colorHalfBlack);
      } else if (!progressHud.isShowing()) {
        progressHud.setLabel(msg, R.color.colorHalfBlack);
      }
      progressHud.show();
    } else {
      if (progressHud != null && progressHud.isShowing()) progressHud.dismiss();
    }
  }

  @Override public void initStatusBar() {
    // White status bar at alpha 0, followed by the helper's light mode.
    StatusBarUtil.setColor(this, Color.WHITE, 0);
    StatusBarHelper.setLightMode(this);
  }

  @Override public Context getHostContext() {
    return this;
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Must follow super.onPostCreate, which needs the helper created during onCreate.
    swipeBackHelper.onPostCreate();
  }

  @Override public SwipeBackLayout getSwipeBackLayout() {
    return swipeBackHelper.getSwipeBackLayout();
  }

  @Override public void setSwipeBackEnabled(boolean enabled) {
    getSwipeBackLayout().setEnableGesture(enabled);
  }

  @Override public void scrollToFinishActivity() {
    // Makes the window translucent first, so the activity underneath is visible while this one
    // slides away.
    Utils.convertActivityToTranslucent(this);
    getSwipeBackLayout().scrollToFinishActivity();
  }

  protected abstract void initView();

  protected abstract P createPresenter();

}
