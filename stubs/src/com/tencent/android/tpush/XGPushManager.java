/*
 * Plain stand-in for XG push (a push service that cannot be had). Registration answers at once
 * through its callback with this install's device token; a clicked notification is read from the
 * extras of the Intent that started the activity ("custom_content", and "action_type", which
 * defaults to a click).
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {
  public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
  public static final String EXTRA_ACTION_TYPE = "action_type";

  public static void startPushService(Context context) {
  }

  public static void registerPush(Context context, XGIOperateCallback callback) {
    callback.onSuccess(deviceToken(context), 0);
  }

  /**
   * Registers the token under an account as well.
   */
  public static void registerPush(Context context, String account, XGIOperateCallback callback) {
    preferences(context).edit().putString("account", account).apply();
    registerPush(context, callback);
  }

  /**
   * The tag is only kept in local preferences here, whereas XG push binds it to the device on its
   * server.
   */
  public static void setTag(Context context, String tag) {
    preferences(context).edit().putString("tag", tag).apply();
  }

  public static XGPushClickedResult onActivityStarted(Activity activity) {
    Intent intent = activity.getIntent();
    if (intent == null || !intent.hasExtra(EXTRA_CUSTOM_CONTENT)) return null;
    return new XGPushClickedResult(intent.getIntExtra(EXTRA_ACTION_TYPE, XGPushClickedResult.NOTIFACTION_CLICKED_TYPE),
        intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
  }

  private static String deviceToken(Context context) {
    SharedPreferences sp = preferences(context);
    String token = sp.getString("token", null);
    if (token == null) {
      // The token is made locally, as a random UUID without dashes, and kept so later calls give
      // the same one. XG push's token comes from its server.
      token = UUID.randomUUID().toString().replace("-", "");
      sp.edit().putString("token", token).apply();
    }
    return token;
  }

  private static SharedPreferences preferences(Context context) {
    return context.getApplicationContext().getSharedPreferences("xg_push", Context.MODE_PRIVATE);
  }
}
