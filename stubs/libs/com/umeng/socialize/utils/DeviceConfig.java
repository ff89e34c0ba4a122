/*
 * Stand-in for Umeng's DeviceConfig (com.umeng.socialize.utils), which no registry serves:
 * the application Context, set by UMShareAPI.get (call UMShareAPI.get(this) in Application.onCreate).
 */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {

    public static Context context;
}
