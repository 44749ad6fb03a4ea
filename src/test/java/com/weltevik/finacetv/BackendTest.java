/*
 * Base class that gives each test a fresh backend and the Robolectric application. @Before starts
 * the server and @After stops it, then clears EventBus's static default bus so subscribers and
 * sticky events do not leak into the next test. The helpers let a test log in, call the API
 * directly and read stored preferences. waitForToast blocks until the latest toast shows the given
 * text.
 */
package com.weltevik.finacetv;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltevik.backend.BackendServer;
import com.weltevik.common.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A screen test against the backend stand-in, started in-process for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
  protected BackendServer backend;
  protected Application app;

  @Before public void startBackend() throws Exception {
    app = RuntimeEnvironment.getApplication();
    backend = BackendServer.start();
  }

  @After public void stopBackend() throws Exception {
    // The server is stopped before the bus is reset, so no late backend reply is delivered to a
    // bus that is about to be dropped.
    backend.stop();
    // EventBus's default bus is static: each test starts with an empty one.
    ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
  }

  protected void waitForToast(String text) {
    Screens.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  /** Logs in through the API and stores the session as the login screen does. */
  protected String loginAs(String account, String password) throws Exception {
    // Account and password are spliced into the JSON unescaped, so they must not contain quotes or
    // backslashes.
    JsonObject answer = post("api/login", "{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}");
    String token = answer.get("token").getAsString();
    // Writing token and is_login to the preferences makes the screens built afterwards treat this
    // user as logged in.
    SpUtils.put(app, "token", token);
    SpUtils.put(app, "is_login", true);
    return token;
  }

  /** Posts a JSON body to the backend, as a second client of it. */
  protected JsonObject post(String path, String json) throws Exception {
    // The path is appended to the base URL string with no separator added. A new OkHttpClient with
    // no cookie jar is used each time, so these calls share no cookies with the app.
    Request request = new Request.Builder().url(app.getString(R.string.api_base_url) + path)
        .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
    try (Response response = new OkHttpClient().newCall(request).execute()) {
      // The body must be a JSON object; anything else makes getAsJsonObject throw.
      // try-with-resources closes the response even then.
      return JsonParser.parseString(response.body().string()).getAsJsonObject();
    }
  }

  protected String stored(String key) {
    // String.valueOf turns whatever type was stored into text; a missing key gives an empty
    // string.
    return String.valueOf(SpUtils.get(app, key, ""));
  }
}
