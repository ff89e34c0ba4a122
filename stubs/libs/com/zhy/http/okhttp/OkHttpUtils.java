/*
 * Stand-in for zhy okhttputils (com.zhy.http.okhttp), which no registry serves: the members the app
 * calls, over OkHttp 2.7.5. Requests run on OkHttp's threads; callbacks come back on the main thread,
 * except those of calls that cancelTag has canceled.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {

    private static OkHttpUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    public void cancelTag(Object tag) {
        if (tag != null) {
            client.cancel(tag);
            delivery.removeCallbacksAndMessages(tag);
        }
    }
}
