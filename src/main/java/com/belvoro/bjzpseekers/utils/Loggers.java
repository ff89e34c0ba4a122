/*
 * Logs a message at info level under the given tag; String.valueOf turns a null message into
 * "null".
 */
package com.belvoro.bjzpseekers.utils;

import android.util.Log;

/**
 * 打印服务器返回的原始数据。
 */
public class Loggers {

    public static void s(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
