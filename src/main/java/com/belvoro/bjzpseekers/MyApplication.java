/*
 * Keeps the one Application instance in a static field for helper code that has no Context, and
 * sets up sharing and the chat client when the process starts. It also watches the chat
 * connection, and when the server reports that the account has logged in on another device, it
 * opens OtherLoginActivity on the main thread. configurationGallerFinal must be called before the
 * camera or gallery is opened.
 */
package com.belvoro.bjzpseekers;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.belvoro.bjzpseekers.activity.OtherLoginActivity;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.umeng.socialize.UMShareAPI;

import cn.finalteam.galleryfinal.GalleryFinal;

/**
 * 应用入口：保存全局实例，供 SharedPreferenceUtil 等无 Context 的工具类使用。
 */
public class MyApplication extends Application {

    /**
     * Assigned in onCreate, so it is null until the Application has been created; getApp() callers
     * must run after that point.
     */
    private static MyApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // 初始化分享
        UMShareAPI.get(this);
        // 初始化环信，账号在其他设备登录时弹出提示
        EMClient.getInstance().init(this, new EMOptions());
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int error) {
                if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                    // The start is posted to the main looper so it runs on the UI thread,
                    // whichever thread delivers the disconnect callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // FLAG_ACTIVITY_NEW_TASK is required because an Application context
                            // has no task of its own to start an activity into.
                            startActivity(new Intent(MyApplication.this, OtherLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        }
                    });
                }
            }
        });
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
