/*
 * Holds a single lazily built Retrofit and hands out API service proxies from it. create is
 * synchronized, so concurrent callers share one build. Each call compares the current base URL
 * with HttpHost.BASEURL and rebuilds the OkHttp client and Retrofit only when none exists or the
 * two differ.
 */
package com.drarario.xingyaorensheng.net;

import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.report3.TokenStore;
import com.drarario.xingyaorensheng.base.BaseApplication;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app, on HttpHost.BASEURL (rebuilt when that setting changes).
 * Each request carries the stored token, or the visitor's HttpHost.TOKEN, as header "token".
 */
public class RetrofitManager {

    private static final RetrofitManager instance = new RetrofitManager();

    private Retrofit retrofit;

    public static RetrofitManager getInstance() {
        return instance;
    }

    public synchronized <T> T create(Class<T> service) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(HttpHost.BASEURL)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        // With no application instance yet, the stored token is skipped and the
                        // visitor token is tried instead.
                        String token = BaseApplication.instance == null ? "" : TokenStore.getToken(BaseApplication.instance);
                        if (TextUtils.isEmpty(token)) {
                            token = HttpHost.TOKEN;
                        }
                        // When both tokens are empty, the request goes out with no token header.
                        if (!TextUtils.isEmpty(token)) {
                            request.header("token", token);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(HttpHost.BASEURL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // Each call returns a fresh proxy, and proxies made before a rebuild stay bound to the old
        // base URL.
        return retrofit.create(service);
    }
}
