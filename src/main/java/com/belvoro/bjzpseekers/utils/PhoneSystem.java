/*
 * Detects the phone's ROM family from system properties read by reflection. getSystem checks three
 * properties in a fixed order and returns the tag of the first match, so a device matching several
 * gets the earliest. getProp turns any read failure into "", so the checks need no null handling.
 */
package com.belvoro.bjzpseekers.utils;

import android.text.TextUtils;

/**
 * 根据系统属性判断手机的ROM
 */
public class PhoneSystem {

    /**
     * 小米返回"sys_miui"，华为"sys_emui"，魅族"sys_flyme"，其它返回""
     */
    public static String getSystem() {
        if (!TextUtils.isEmpty(getProp("ro.miui.ui.version.name"))) {
            return "sys_miui";
        }
        if (!TextUtils.isEmpty(getProp("ro.build.version.emui"))) {
            return "sys_emui";
        }
        // Unlike the first two checks, which only need a non-empty property, this one looks for
        // "flyme" anywhere in the display id, ignoring case.
        if (getProp("ro.build.display.id").toLowerCase().contains("flyme")) {
            return "sys_flyme";
        }
        return "";
    }

    /**
     * 通过反射读android.os.SystemProperties，读不到返回""
     */
    private static String getProp(String key) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            String value = (String) c.getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }
}
