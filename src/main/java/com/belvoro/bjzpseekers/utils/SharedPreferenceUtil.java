/*
 * Stores and reads string settings in one private preferences file named "bjzp", opened through
 * the application object on each call.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvoro.bjzpseekers.MyApplication;

/**
 * 全局唯一的 SharedPreferences 文件，只存字符串；未保存过的键读出 ""。
 */
public class SharedPreferenceUtil {

    private static SharedPreferences sp() {
        return MyApplication.getApp().getSharedPreferences("bjzp", Context.MODE_PRIVATE);
    }

    public static String getStringData(String key) {
        return sp().getString(key, "");
    }

    public static void SaveData(String key, String value) {
        // apply writes to disk in the background, but the new value is visible to getStringData
        // right away.
        sp().edit().putString(key, value).apply();
    }
}
