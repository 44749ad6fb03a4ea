/*
 * Stand-in for XG push's operation callback (a push service that cannot be had).
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
  void onSuccess(Object data, int flag);

  void onFail(Object data, int errCode, String msg);
}
