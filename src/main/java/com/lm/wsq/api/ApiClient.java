/*
 * Builds one OkHttpClient with 15-second connect and read timeouts and one Retrofit instance on
 * top of it, both created when the class loads. Retrofit takes its base URL from the "api.host"
 * system property, falling back to a built-in default. It decodes JSON with Gson and lets service
 * methods return RxJava Observables; createService hands out proxies for interfaces such as
 * UpdateApi.
 */
package com.lm.wsq.api;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Holds the shared HTTP client and Retrofit instance.
 */
public class ApiClient {
    public static ApiClient mIntance = new ApiClient();
    private OkHttpClient mHttpClient;
    private Retrofit mRetrofit;

    private ApiClient() {
        // The HTTP client must be built first because createRetrofit reads mHttpClient; reversing
        // these calls would give Retrofit a null client.
        createHttpClient();
        createRetrofit();
    }

    public static ApiClient get() {
        return mIntance;
    }

    /**
     * Every proxy shares the single Retrofit instance, so all services use the same base URL,
     * converters and timeouts.
     */
    public <T> T createService(Class<T> service) {
        return mRetrofit.create(service);
    }

    private OkHttpClient createHttpClient() {
        mHttpClient = new OkHttpClient.Builder()
                                        .connectTimeout(15L, TimeUnit.SECONDS)
                                        .readTimeout(15L, TimeUnit.SECONDS)
                                        .build();
        return mHttpClient;
    }

    private void createRetrofit() {
          mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.host", "http://server.example:8090"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(mHttpClient)
                .build();
    }

    public OkHttpClient getHttpClient() {
        return mHttpClient;
    }
}
