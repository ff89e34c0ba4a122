package com.belvoro.bjzpseekers;

import android.app.Application;

import com.umeng.socialize.UMShareAPI;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * 应用入口：保存全局实例，供 SharedPreferenceUtil 等无 Context 的工具类使用。
 */
public class MyApplication extends Application {

    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // 初始化分享
        UMShareAPI.get(this);
    }

    public static MyApplication getApp() {
        return app;
    }

    /**
     * 配置图片选择（GalleryFinal），打开相机、相册前调用；小米手机传 false。
     * 替代库不做裁剪，isCrop 不起作用。
     */
    public void configurationGallerFinal(boolean isCrop) {
        GalleryFinal.init(this);
    }
}
