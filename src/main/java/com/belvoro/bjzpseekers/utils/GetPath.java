/*
 * Two entry points for callers; both delegate to FileUtil.getFilePath, so they return the same
 * path, or "", for any Uri.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Uri转文件路径，两个方法都交给FileUtil.getFilePath
 */
public class GetPath {

    /**
     * API 19以上
     */
    public static String getPath(Context context, Uri uri) {
        return FileUtil.getFilePath(context, uri);
    }

    /**
     * API 19及以下
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        return FileUtil.getFilePath(context, uri);
    }
}
