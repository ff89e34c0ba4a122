/*
 * Sends multipart form posts with files through one shared OkHttpClient and delivers the results
 * on the main thread. postAsyn adds form fields, then file parts, then enqueues the call. The
 * OkHttp callback reads the body on its own thread, and sendError and the Handler post each
 * outcome to the main looper: network failure, non-2xx status, unreadable body, non-JSON text or
 * JSON text. isJson only tests whether the body parses as a JSON object. A missing file throws
 * from postAsyn before anything is enqueued, so the callback never runs.
 */
package com.belvoro.bjzpseekers.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLConnection;

/**
 * 带文件的表单上传(OkHttp 2.x)，回调都在主线程
 */
public class OkHttpClientManager {
    /**
     * One client serves all uploads, so every call shares its connection pool and dispatcher.
     */
    private static OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * Posting through this Handler runs callbacks on the main thread, where they may touch views.
     */
    private static Handler mDelivery = new Handler(Looper.getMainLooper());

    /**
     * 上传单个文件
     */
    public static void postAsyn(String url, ResultCallback<?> callback, File file, String fileKey, Param... params) throws IOException {
        // Wraps the single file and key into one-element arrays for the multi-file overload.
        postAsyn(url, callback, new File[]{file}, new String[]{fileKey}, params);
    }

    /**
     * 上传多个文件，files和fileKeys一一对应
     */
    public static void postAsyn(String url, final ResultCallback<?> callback, File[] files, String[] fileKeys, Param... params) throws IOException {
        // FORM sends the body as multipart/form-data.
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Param param : params) {
            // A null value is sent as an empty field.
            builder.addFormDataPart(param.key, param.value == null ? "" : param.value);
        }
        // fileKeys must be at least as long as files; file i is sent under fileKeys[i].
        for (int i = 0; i < files.length; i++) {
            // 文件不存在直接抛出，由调用处处理
            if (!files[i].exists()) {
                throw new FileNotFoundException(files[i].getPath());
            }
            // The content type is guessed from the file name's extension, e.g. "a.png" gives
            // "image/png". An unknown extension gives null and falls back to
            // application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(files[i].getName());
            builder.addFormDataPart(fileKeys[i], files[i].getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), files[i]));
        }
        final Request request = new Request.Builder().url(url).post(builder.build()).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                sendError(callback, request, e);
            }

            @Override
            public void onResponse(Response response) {
                final String string;
                try {
                    if (!response.isSuccessful()) {
                        // Closes the body before throwing so the connection is released; the
                        // IOException then takes the same error path as a failed read.
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // string() reads the whole body here on the OkHttp thread, before anything is
                    // posted to the main thread.
                    string = response.body().string();
                } catch (IOException e) {
                    sendError(callback, request, e);
                    return;
                }
                // Parsing is done off the main thread; only the boolean and the string are
                // captured for the posted Runnable.
                final boolean isJson = isJson(string);
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // The body is handed over as a String, so callers should declare
                        // ResultCallback<String>.
                        if (isJson) {
                            ((ResultCallback<String>) callback).onResponse(string);
                        } else {
                            callback.jsonError();
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the failure to the main looper so onError runs on the UI thread.
     */
    private static void sendError(final ResultCallback<?> callback, final Request request, final Exception e) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * Only a JSON object counts: "[1]" or plain text makes new JSONObject throw, so it returns
     * false and the caller gets jsonError.
     */
    private static boolean isJson(String string) {
        try {
            new JSONObject(string);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Key and value of one plain form field.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * onResponse收到的是返回的字符串
     */
    public static abstract class ResultCallback<T> {
        /**
         * Every method of the callback is called on the main thread through mDelivery.
         */
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);

        /**
         * 返回的不是JSON
         */
        public abstract void jsonError();
    }
}
