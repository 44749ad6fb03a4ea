/*
 * Creates one ApiService behind a class-wide lock and reuses it, so every request shares one
 * OkHttp client and its cookie store; the service is rebuilt only when a different application
 * context comes in.
 */
package com.weltevik.finacetv.NetworkAPI;

import android.content.Context;

import com.weltevik.finacetv.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client once per application: OkHttp with the persistent cookie store, Gson and
 * RxJava 2. The base URL is the string resource api_base_url.
 */
public class RetrofitClient {

  private static Context appContext;
  private static ApiService service;

  public static synchronized ApiService getService(Context context) {
    // Only the application context is cached, so the long-lived client never holds on to an
    // Activity.
    build(context.getApplicationContext());
    return service;
  }

  private static void build(Context context) {
    // The contexts are compared by identity. After the first call the same Application object
    // always matches and the method returns at once; any other instance rebuilds both the client
    // and its cookie store.
    if (service != null && appContext == context) return;
    appContext = context;
    OkHttpClient client = new OkHttpClient.Builder()
        .cookieJar(new PersistentCookieStore(context))
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build();
    service = new Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_base_url))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService.class);
  }
}
