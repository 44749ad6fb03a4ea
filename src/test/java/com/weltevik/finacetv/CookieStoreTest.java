package com.weltevik.finacetv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.weltevik.backend.BackendServer;
import com.weltevik.finacetv.NetworkAPI.PersistentCookieStore;
import com.weltevik.finacetv.NetworkAPI.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class CookieStoreTest {
  private BackendServer backend;

  @Before public void startBackend() throws Exception {
    backend = BackendServer.start();
  }

  @After public void stopBackend() {
    backend.stop();
  }

  @Test public void cookieOutlivesTheStoreThroughThePreferences() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Request request = new Request.Builder().url(context.getString(R.string.api_base_url)).build();
    try (Response first = RetrofitClient.getClient(context).newCall(request).execute()) {
      assertNotNull(first.header("Set-Cookie"));
    }
    OkHttpClient restarted = new OkHttpClient.Builder().cookieJar(new PersistentCookieStore(context)).build();
    try (Response second = restarted.newCall(request).execute()) {
      // The server knew the session cookie, so it set no new one.
      assertNull(second.header("Set-Cookie"));
    }
  }
}
