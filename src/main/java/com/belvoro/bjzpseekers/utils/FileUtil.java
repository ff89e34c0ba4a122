/*
 * Turns a Uri returned by a file picker into a readable local file path. getFilePath returns a
 * file-scheme path as it is. Otherwise it asks the content resolver, through query, for the data
 * column, and keeps that path only if the file can be read. Failing that, it copies the stream
 * into the app cache directory under the provider's display name, or the Uri's last segment, and
 * returns the copy's absolute path. An empty string means every route failed.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 把选择文件返回的Uri转成文件路径
 */
public class FileUtil {

    /**
     * file:直接取路径；content:先查_data列，查不到(或文件不可读)就把内容复制到缓存目录，返回副本路径。
     * 都失败时返回""
     */
    public static String getFilePath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // query returns null both when the provider lacks the column and on any exception, so the
        // isEmpty check below covers both cases.
        String path = query(context, uri, MediaStore.MediaColumns.DATA);
        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
            return path;
        }
        // 副本用原文件名，后缀判断(.jpg/.pdf)和上传的文件名才对
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        try {
            // new File(name).getName() strips any directory part, so the copy sits directly in the
            // cache directory, and a later copy with the same name overwrites it. If both names
            // are null, new File(name) throws and the catch returns "".
            File file = new File(context.getCacheDir(), new File(name).getName());
            try (InputStream is = context.getContentResolver().openInputStream(uri);
                 FileOutputStream fos = new FileOutputStream(file)) {
                // Copies in 1024-byte chunks and writes only numRead bytes, so a short last read
                // adds no stale bytes.
                byte[] bt = new byte[1024];
                int numRead;
                while ((numRead = is.read(bt)) != -1) {
                    fos.write(bt, 0, numRead);
                }
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 查询Uri的某一列，没有返回null
     */
    private static String query(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the cursor lacks the column, and that is mapped to
                // null instead of reading an invalid index.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            // 内容提供者不认识这一列
        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
