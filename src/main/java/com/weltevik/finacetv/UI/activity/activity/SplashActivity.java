/*
 * Entry screen that decides where the app goes on launch and then finishes itself. On a normal
 * start it registers with AppManager and opens GuideActivity or MainActivity, depending on the
 * stored "first_in" flag. When a tapped push notification opened it, it reads the push SDK's click
 * result and parses its JSON custom content. That content then leads to a web page, a live room or
 * the main screen. Room and team data reach the next screen as sticky EventBus events, posted
 * before startActivity so the receiver can still collect them after it subscribes.
 */
package com.weltevik.finacetv.UI.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.weltevik.common.utils.AppManager;
import com.weltevik.common.utils.LogUtils;
import com.weltevik.common.utils.SpUtils;
import com.weltevik.common.utils.StringUtils;
import com.weltevik.finacetv.model.event.RoomEvent;
import com.weltevik.finacetv.model.event.TeamCodeEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window background is cleared before super.onCreate, so no default drawable is drawn
        // behind this short-lived screen.
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        // onActivityStarted returns null when no notification click opened this activity, which
        // selects the normal launch branch.
        XGPushClickedResult click = XGPushManager.onActivityStarted(this);
        if (click == null) {
            AppManager.getInstance().addActivity(this);
            // "first_in" defaults to true when it was never stored, so a fresh install is sent to
            // the guide.
            if ((boolean) SpUtils.getParam(this,"first_in",true)){
                startActivity(new Intent(this,GuideActivity.class));
            }else {
                SpUtils.putParam(this,"first_in",false);
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            if (isTaskRoot()) {
                finish();
            }
            handlePushClick(click);
        }
        // Reached on both branches, so the splash never stays in the back stack behind the screen
        // it opened.
        finish();
    }

    /**
     * Only click action type 0 is handled. The custom content must be JSON with an int "action", a
     * string "tag" and an object "data". Any missing key or bad JSON throws JSONException, which
     * is caught and printed, and then no screen is opened.
     */
    private void handlePushClick(XGPushClickedResult result) {
        if (result.getActionType() == 0) {
            String customContent = result.getCustomContent();
            try {
                JSONObject jsonObject = new JSONObject(customContent);
                LogUtils.d("push detail message", jsonObject.toString());
                int action = jsonObject.getInt("action");
                String tag = jsonObject.getString("tag");
                JSONObject push_data = jsonObject.getJSONObject("data");

                if (tag == null) tag = "";

                // Action 1 opens a web page, 2 opens a live room and 3 opens the main screen with
                // a team event. Any other value opens nothing.
                switch (action) {
                    case 1:
                        //网页
                        String url = push_data.getString("url");
                        // Only URLs ending in that suffix get the tag appended as a query. For
                        // example, tag "vip" turns "...media.example" into
                        // "...media.example?user_tag=vip".
                        if (!StringUtils.isEmpty(url) && url.endsWith("media.example")) {
                            url += "?user_tag=" + tag;
                        }
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case 2:
                        //直播室
                        String id = push_data.getString("room_id");
                        String name = push_data.getString("eng_name");
                        RoomEvent event = new RoomEvent();
                        event.setRoomId(id);
                        event.setEngName(name);
                        event.setTag(tag);
                        // The event is posted sticky before BroadCastActivity starts, so it is
                        // still held when that activity registers for it.
                        EventBus.getDefault().postSticky(event);
                        startActivity(new Intent(this, BroadCastActivity.class));
                        break;
                    case 3:
                        String engName = push_data.getString("eng_name");
                        TeamCodeEvent teamCodeEvent = new TeamCodeEvent();
                        teamCodeEvent.setEngName(engName);
                        teamCodeEvent.setTag(tag);
                        // Sticky for the same reason: MainActivity can read the team event after
                        // it starts.
                        EventBus.getDefault().postSticky(teamCodeEvent);
                        startActivity(new Intent(this, MainActivity.class));
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
