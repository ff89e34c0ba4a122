/*
 * Stand-in for zhy okhttputils' RequestCall: a form POST, or a multipart POST when files were added.
 */
package com.zhy.http.okhttp.request;

import android.os.SystemClock;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class RequestCall {

    private final Request request;

    public RequestCall(String url, Object tag, Map<String, String> params, List<PostFormBuilder.FileInput> files) {
        RequestBody body;
        if (files.isEmpty()) {
            FormEncodingBuilder form = new FormEncodingBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            body = params.isEmpty() ? RequestBody.create(null, new byte[0]) : form.build();
        } else {
            MultipartBuilder multipart = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (PostFormBuilder.FileInput f : files) {
                String type = URLConnection.guessContentTypeFromName(f.file.getName());
                multipart.addFormDataPart(f.key, f.filename,
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f.file));
            }
            body = multipart.build();
        }
        Request.Builder builder = new Request.Builder().url(url).post(body);
        if (tag != null) {
            builder.tag(tag);
        }
        request = builder.build();
    }

    /**
     * Unlike okhttputils, whose execute also calls the callback's onBefore before the request and
     * onAfter after the answer, this stub only ever calls one onError or onResponse, and none for
     * a call that cancelTag canceled.
     */
    public void execute(final StringCallback callback) {
        final Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Request req, final IOException e) {
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(req, e);
                    }
                });
            }

            @Override
            public void onResponse(Response response) {
                String text = null;
                IOException error = null;
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    text = response.body().string();
                } catch (IOException e) {
                    error = e;
                }
                final String body = text;
                final IOException failure = error;
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        if (failure != null) {
                            callback.onError(request, failure);
                        } else {
                            callback.onResponse(body);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs the answer on the main thread under the request's tag, so that cancelTag drops it while it
     * waits; a call that cancelTag canceled before then delivers nothing either.
     */
    private void deliver(final Call call, final Runnable answer) {
        OkHttpUtils.getInstance().getDelivery().postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!call.isCanceled()) {
                    answer.run();
                }
            }
        }, request.tag(), SystemClock.uptimeMillis());
    }
}
