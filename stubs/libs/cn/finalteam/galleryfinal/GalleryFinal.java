/*
 * Stand-in for finalteam GalleryFinal: takes a photo (MediaStore.ACTION_IMAGE_CAPTURE) or picks
 * one or more images (ACTION_GET_CONTENT) through Android's own apps, and hands the app's callback
 * PhotoInfo paths of copies in the app's cache dir. init(Application) (called from
 * MyApplication.configurationGallerFinal) follows the resumed activities; the last one still open
 * starts PhotoPickActivity to run the intent and receive its result.
 */
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class GalleryFinal {

    static final int MODE_CAMERA = 0;
    static final int MODE_SINGLE = 1;
    static final int MODE_MULTI = 2;

    private static Application application;
    /** activities in the order they were last resumed; the last one not finishing opens the picker */
    private static final List<Activity> activities = new ArrayList<>();

    static int mode;
    static int maxSize;
    private static int requestCode;
    private static OnHanlderResultCallback callback;

    public static void init(Application app) {
        if (application == app) {
            return;
        }
        // a new application (a fresh process): forget the old one's activities
        application = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(MODE_CAMERA, requestCode, 1, callback);
    }

    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(MODE_SINGLE, requestCode, 1, callback);
    }

    public static void openGalleryMuti(int requestCode, int maxSize, OnHanlderResultCallback callback) {
        open(MODE_MULTI, requestCode, maxSize, callback);
    }

    private static void open(int mode, int requestCode, int maxSize, OnHanlderResultCallback callback) {
        Activity current = null;
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                current = activity;
            }
        }
        if (current == null) {
            callback.onHanlderFailure(requestCode, "GalleryFinal未配置");
            return;
        }
        GalleryFinal.mode = mode;
        GalleryFinal.maxSize = maxSize;
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        current.startActivity(new Intent(current, PhotoPickActivity.class));
    }

    /**
     * Called by PhotoPickActivity once: the photos, or an empty list and the reason.
     */
    static void deliver(List<PhotoInfo> photos, String errorMsg) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb == null) {
            return;
        }
        if (photos.isEmpty()) {
            cb.onHanlderFailure(requestCode, errorMsg);
        } else {
            cb.onHanlderSuccess(requestCode, photos);
        }
    }

    public interface OnHanlderResultCallback {

        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
