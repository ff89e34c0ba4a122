/*
 * Downloads a URL to a file after the user confirms. openDailog chooses the app's external files
 * directory, or internal storage if there is none. It keeps only the last path segment of the
 * given name and asks for confirmation. On confirm a loading dialog appears and the request is
 * queued on a shared client. The callback copies the body to the file, then posts a message to the
 * main thread, where the loading dialog closes and a toast appears.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 附件下载：先弹框确认，确认后在子线程下载到应用的文件目录，完成后在主线程提示保存位置或失败
 */
public class DownLoad {
    private static OkHttpClient client = new OkHttpClient();
    private Context mContext;
    private String url;
    private String fileName;
    /**
     * Bound to the main looper, so result can update the UI from the network callback thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * @param fileName 保存的文件名，可能带开头的"/"
     */
    public DownLoad(Context context, String url, String fileName) {
        this.mContext = context;
        this.url = url;
        this.fileName = fileName;
    }

    public void openDailog() {
        // 有外部存储用应用的外部文件目录，否则用内部文件目录
        File dir = mContext.getExternalFilesDir(null);
        if (dir == null) {
            dir = mContext.getFilesDir();
        }
        // Folder parts of fileName are dropped. For example, "/docs/a.pdf" becomes a.pdf inside
        // the chosen directory.
        final File file = new File(dir, new File(fileName).getName());
        new Dialog(mContext, "下载", "确认下载" + file.getName() + "?", new Dialog.setOnDialogClickListener() {
            @Override
            public void onClick(View v) {
                downLoad(file);
            }
        });
    }

    private void downLoad(final File file) {
        // The failure callback and both outcomes of the copy end in result, which closes this
        // loading dialog.
        UtilBox.showDialog(mContext, "下载中");
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                result("下载失败，请重试");
            }

            @Override
            public void onResponse(Response response) {
                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful()) {
                        // A status outside 2xx is turned into an IOException, so it takes the same
                        // path and message as a network error.
                        throw new IOException("HTTP " + response.code());
                    }
                    InputStream is = response.body().byteStream();
                    fos = new FileOutputStream(file);
                    byte[] bt = new byte[1024];
                    int numRead;
                    // read returns -1 at the end of the stream. Only numRead bytes are written
                    // each time, because the last chunk is usually shorter than 1024.
                    while ((numRead = is.read(bt)) != -1) {
                        fos.write(bt, 0, numRead);
                    }
                    fos.close();
                    is.close();
                    result("已保存到" + file.getAbsolutePath());
                } catch (IOException e) {
                    e.printStackTrace();
                    result("下载失败，请重试");
                } finally {
                    // Releases the file stream and the response body even when the copy fails
                    // partway.
                    closeQuietly(fos);
                    closeQuietly(response.body());
                }
            }
        });
    }

    /**
     * Ignores null and swallows close errors, so cleanup never replaces an outcome that has
     * already been reported.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 回到主线程关加载框并提示
     */
    private void result(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UtilBox.dismissDialog();
                ToastUtils.showToast(mContext, msg);
            }
        });
    }
}
