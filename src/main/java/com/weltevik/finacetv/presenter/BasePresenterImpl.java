/*
 * Base class for the screen presenters: it holds the view, gets the API service and session token
 * through the view's context, and runs every call through request. request subscribes on the IO
 * scheduler, delivers on the main thread and routes each result to an Answer's onSuccess or
 * onFailure. All subscriptions share one CompositeDisposable that onDestroy clears, so callbacks
 * stop once the view is gone.
 */
package com.weltevik.finacetv.presenter;

import com.weltevik.common.utils.SpUtils;
import com.weltevik.finacetv.NetworkAPI.ApiService;
import com.weltevik.finacetv.NetworkAPI.RetrofitClient;
import com.weltevik.finacetv.baseComponent.BaseContract;
import com.weltevik.finacetv.model.bean.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter base: sends requests off the main thread and answers the view on it. A request
 * still running when the view is destroyed is dropped.
 */
public abstract class BasePresenterImpl<V extends BaseContract.BaseView> implements BaseContract.Presenter {

  protected final V view;
  private final CompositeDisposable requests = new CompositeDisposable();

  protected BasePresenterImpl(V view) {
    this.view = view;
  }

  protected ApiService api() {
    // Asks RetrofitClient for the service on every call, using the view's host context.
    return RetrofitClient.getService(view.getHostContext());
  }

  /** The stored session token, empty for a guest. */
  protected String token() {
    return (String) SpUtils.get(view.getHostContext(), "token", "");
  }

  protected <T extends BaseBean> void request(Observable<T> call, final Answer<T> answer) {
    requests.add(call.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<T>() {
          @Override public void accept(T bean) {
            // A reply that arrives but reports failure goes to onFailure with the server's
            // message, so an Answer sees refusals and network errors on the same path.
            if (bean.isSuccess()) {
              answer.onSuccess(bean);
            } else {
              answer.onFailure(bean.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            // Any transport or parsing error is replaced by one fixed message; the throwable
            // itself is not passed on.
            answer.onFailure("网络连接失败，请稍后重试");
          }
        }));
  }

  /** What a request does with its answer; a refusal is shown as an error unless overridden. */
  protected abstract class Answer<T> {
    protected abstract void onSuccess(T bean);

    protected void onFailure(String msg) {
      view.showMessage(msg, 3);
    }
  }

  @Override public void onCreate() {
  }

  @Override public void onStart() {
  }

  @Override public void onResume() {
  }

  @Override public void onRestart() {
  }

  @Override public void onPause() {
  }

  @Override public void onStop() {
  }

  @Override public void onDestroy() {
    // clear disposes the pending calls but, unlike dispose, leaves the container usable.
    requests.clear();
  }
}
