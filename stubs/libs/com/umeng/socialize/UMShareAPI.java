/*
 * Stand-in for Umeng Share's UMShareAPI (com.umeng.socialize), which no registry serves. Sharing
 * goes through Android's own share sheet (see ShareAction), which stands in for every platform's
 * client, so each platform counts as installed. get() also fills DeviceConfig.context.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

public class UMShareAPI {

    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        DeviceConfig.context = context.getApplicationContext();
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /** 系统分享面板不回传结果，无需处理 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
