/*
 * Downloads the file at a given URL on a new background thread and saves it as start.png in a
 * belvoro folder, overwriting any earlier copy. The constructor stores the context and URL and
 * starts the thread at once, so constructing the object is the whole call, with no result or
 * completion notice. Any failure is only logged and printed.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadFile {
    /**
     * Read by runnable on the worker thread; both are set in the constructor before the thread
     * starts, which makes them visible to it.
     */
    String fileUrl;
    Context mContext;
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                URL url = new URL(fileUrl);
                HttpURLConnection connecticn = (HttpURLConnection) url.openConnection();
                connecticn.connect();
                InputStream is = connecticn.getInputStream();// 文件的流
                File file;
                String path;
                // Uses external storage when mounted, otherwise the app cache directory, in both
                // cases under a "belvoro" folder.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();// 文件储存的路径
                    file = new File(path + "/belvoro");// 创建文件路径
                } else {
                    file = new File(mContext.getCacheDir() + "/belvoro");
                }
                if (!file.exists()) {
                    file.mkdirs();// 判断文件夹不存在则创建
                }

                // The file name is fixed, so each download replaces the same start.png.
                File file1 = new File(file, "start.png");// 将要保存的图片文件
                if (!file1.exists()) {
                    file1.createNewFile();// 不存在则创建该文件
                }

                FileOutputStream fos = new FileOutputStream(file1);
                // Copies in 1024-byte chunks; read returns -1 at end of stream, and only numRead
                // bytes of each chunk are written.
                byte[] bt = new byte[1024];
                int numRead;
                try {
                    while ((numRead = is.read(bt)) != -1) {
                        fos.write(bt, 0, numRead);
                    }
                } finally {
                    // The nested finally still closes the input stream when closing the output
                    // stream throws.
                    try {
                        fos.close();
                    } finally {
                        is.close();
                    }
                }
            } catch (Exception e) {
                UtilBox.Log("报错");
                e.printStackTrace();
            }
        }
    };

    public DownloadFile(Context context, String URL) {
        mContext = context;
        fileUrl = URL;
        new Thread(runnable).start();
    }
}
