/*
 * Holds the base view and presenter interfaces that the screen contracts extend. Presenter adds
 * nothing to BasePresenter, and Holder declares no methods, so both serve only as types.
 */
package com.weltevik.finacetv.baseComponent;

import android.content.Context;

/**
 * The base of every screen contract: a view that shows messages and loading, and a presenter
 * that follows the host's life cycle.
 */
public interface BaseContract {

  interface BaseView {
    /**
     * @param type 0 info, 1 success, 2 warning, 3 and 4 error
     */
    void showMessage(String message, int type);

    void showLoading(boolean isloading, String msg);

    void initStatusBar();

    Context getHostContext();
  }

  /**
   * BaseFragment forwards onCreate, onStart, onResume, onPause, onStop and onDestroy from its own
   * callbacks of the same names.
   */
  interface BasePresenter {
    void onCreate();

    void onStart();

    void onResume();

    void onRestart();

    void onPause();

    void onStop();

    void onDestroy();
  }

  interface Presenter extends BasePresenter {
  }

  /**
   * A list item holder handed to item listeners.
   */
  interface Holder {
  }
}
