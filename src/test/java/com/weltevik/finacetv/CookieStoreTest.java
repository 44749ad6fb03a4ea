/*
 * Checks that PersistentCookieStore keeps cookies in the app's preferences. The first client gets
 * a Set-Cookie from the base URL. A second client with a fresh store on the same application then
 * sends that cookie back, so the server sets no new one.
 */
package com.weltevik.finacetv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.weltevik.finacetv.NetworkAPI.PersistentCookieStore;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CookieStoreTest extends BackendTest {

  @Test public void cookieOutlivesTheStoreThroughThePreferences() throws Exception {
    Request request = new Request.Builder().url(app.getString(R.string.api_base_url)).build();
    // Each OkHttpClient gets its own PersistentCookieStore; the only thing the two stores share is
    // the application passed to them.
    OkHttpClient client = new OkHttpClient.Builder().cookieJar(new PersistentCookieStore(app)).build();
    try (Response first = client.newCall(request).execute()) {
      assertNotNull(first.header("Set-Cookie"));
    }
    OkHttpClient restarted = new OkHttpClient.Builder().cookieJar(new PersistentCookieStore(app)).build();
    try (Response second = restarted.newCall(request).execute()) {
      // The server knew the session cookie, so it set no new one.
      assertNull(second.header("Set-Cookie"));
    }
  }
}
