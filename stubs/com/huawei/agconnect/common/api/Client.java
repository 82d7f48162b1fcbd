/*
 * Stand-in for AppGallery Connect core (agconnect-core), which no registry serves here: its HTTP
 * client factory, as app/net/CrashUploader calls it: an OkHttp client that runs the given
 * interceptors in order.
 */
package com.huawei.agconnect.common.api;

import android.content.Context;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class Client {

    private Client() {
    }

    public static OkHttpClient build(Context context, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
