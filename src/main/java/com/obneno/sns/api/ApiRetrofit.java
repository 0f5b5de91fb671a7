/*
 * Builds the Retrofit adapter used to reach the backend and exposes the generated Api proxy. The
 * constructor sets up the OkHttp client, Gson conversion, header interception and logging, then
 * stores the adapter in a static field, so getInstance returns null until an ApiRetrofit exists
 * and returns the newest adapter after each construction.
 */
package com.obneno.sns.api;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obneno.sns.util.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.RestAdapter.LogLevel;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * 实际进行接口访问的Api类
 */
public class ApiRetrofit {
    /** The backend address: the system property sns.api.endpoint, or the given address. */
    public static final String ENDPOINT = System.getProperty("sns.api.endpoint", "http://203.0.113.10:3007");
    static RestAdapter instance;
    static final Gson gson = new GsonBuilder()
            .create();
    final Api service;

    public Api getService() {
        return service;
    }

    public static RestAdapter getInstance() {
        return instance;
    }

    ApiRetrofit() {
        com.squareup.okhttp.OkHttpClient client = new com.squareup.okhttp.OkHttpClient();
        // Ten-minute read, connect and write timeouts let slow transfers finish, but a stalled
        // call can block that long.
        client.setReadTimeout(10, TimeUnit.MINUTES);
        client.setConnectTimeout(10, TimeUnit.MINUTES);
        client.setWriteTimeout(10, TimeUnit.MINUTES);

        // At NONE the adapter emits no log lines, so the callback below receives nothing until
        // this level is raised.
        LogLevel level = LogLevel.NONE;
        instance = new RestAdapter.Builder()
                .setClient(new OkClient(client))
                .setEndpoint(ENDPOINT)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(level)
                .setLog(message -> {
                    // JSON bodies go to the JSON logger, everything else to logcat
                    if (message.startsWith("{")) {
                        com.debug.log.JsonLogger.log(message);
                    } else {
                        Log.i("Api", message);
                    }
                })
                .setRequestInterceptor(HeaderInterceptor.getInstance())
                .build();

        // Every Api call shares the client, converter and header interceptor configured above.
        service = instance.create(Api.class);
    }
}
