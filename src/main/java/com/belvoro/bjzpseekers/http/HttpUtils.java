/*
 * Sends a collect or un-collect request to MyUrl.collect with the stored userId and the given
 * fields, and hands the raw response body to the caller's HttpCallBack. Network errors are
 * reported through UtilBox.TER and never reach the callback, so callers only hear about responses
 * that arrived.
 */
package com.belvoro.bjzpseekers.http;

import android.content.Context;

import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {

    /**
     * 参加/放弃收藏
     * @param context 上下文
     * @param type 收藏数据类型
     * @param collectId 被收藏对象id
     * @param collectType 收藏操作类型
     * @param callBack 回调
     */
    public static void collection(final Context context, String type,
                                  String collectId, String collectType, final HttpCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", type);
        map.put("collectId", collectId);
        map.put("collectType", collectType);
        // The request is tagged with the caller's context. The body is passed on unparsed, so
        // result codes and messages are left for each caller to read.
        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(map)
                .tag(context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(context);
                    }
                    @Override
                    public void onResponse(String response) {
                        callBack.CallBack(response);
                    }
                });
    }
}
