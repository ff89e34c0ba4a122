package com.belvoro.bjzpseekers;

import android.app.Application;

/**
 * 应用入口：保存全局实例，供 SharedPreferenceUtil 等无 Context 的工具类使用。
 */
public class MyApplication extends Application {

    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    public static MyApplication getApp() {
        return app;
    }
}
