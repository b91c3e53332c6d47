package com.lm.wsq.api;

import a.ag;

import b.a.a.e;
import b.q;

import java.util.concurrent.TimeUnit;

/**
 * Holds the shared HTTP client and Retrofit instance.
 */
public class ApiClient {
    public static ApiClient mIntance = new ApiClient();
    private ag mHttpClient;
    private q mRetrofit;

    private ApiClient() {
        createHttpClient();
        createRetrofit();
    }

    public static ApiClient get() {
        return mIntance;
    }

    public <T> T createService(Class<T> service) {
        return mRetrofit.a(service);
    }

    private ag createHttpClient() {
        mHttpClient = new ag.a_2()
                                        .a(15L, TimeUnit.SECONDS)
                                        .b(15L, TimeUnit.SECONDS)
                                        .a();
        return mHttpClient;
    }

    private void createRetrofit() {
          mRetrofit = new q.a_2()
                .a("http://server.example:8090")
                .a(b.b.a.a_2.a())
                .a(e.a())
                .a(mHttpClient)
                .a();
    }

    public ag getHttpClient() {
        return mHttpClient;
    }
}
