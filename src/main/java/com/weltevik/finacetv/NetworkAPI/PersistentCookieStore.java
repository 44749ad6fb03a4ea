/*
 * saveFromResponse writes or removes one preference entry per cookie in a batch applied at the
 * end. loadForRequest scans every entry, decodes it and keeps the unexpired cookies that match the
 * request URL. encode and decode turn a cookie into Base64 text of its serialized
 * SerializableOkHttpCookie and back, returning null on failure.
 */
package com.weltevik.finacetv.NetworkAPI;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp cookie jar kept in the preferences, so cookies outlive the app. Each cookie is stored as
 * a serialized SerializableOkHttpCookie under its host, name, domain and path.
 */
public class PersistentCookieStore implements CookieJar {

  private static final String FILE_NAME = "cookie_store";
  private final SharedPreferences preferences;

  public PersistentCookieStore(Context context) {
    preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
  }

  @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      // The key joins request host, name, domain and path with '|', so a new cookie with the same
      // four replaces the stored one.
      String key = url.host() + "|" + cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
      // A cookie that is already expired, which is how servers delete one, removes its entry
      // instead of being stored.
      if (cookie.expiresAt() < System.currentTimeMillis()) {
        editor.remove(key);
      } else {
        // When encode fails it returns null, and putString with null removes the key.
        editor.putString(key, encode(cookie));
      }
    }
    editor.apply();
  }

  @Override public List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      // Entries are strings written by saveFromResponse.
      Cookie cookie = decode((String) entry.getValue());
      // Expired entries are skipped here but stay stored until a response overwrites or expires
      // them; matches applies OkHttp's domain, path and secure rules.
      if (cookie != null && cookie.expiresAt() >= System.currentTimeMillis() && cookie.matches(url)) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  private static String encode(Cookie cookie) {
    try {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      ObjectOutputStream out = new ObjectOutputStream(bytes);
      out.writeObject(new SerializableOkHttpCookie(cookie));
      out.close();
      // NO_WRAP keeps the text on one line; decode must use the same flag.
      return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    } catch (IOException e) {
      return null;
    }
  }

  private static Cookie decode(String stored) {
    try {
      ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.NO_WRAP)));
      return ((SerializableOkHttpCookie) in.readObject()).getCookie();
    } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
      return null;
    }
  }
}
