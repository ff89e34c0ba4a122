/*
 * Wraps Glide loading into an ImageView with shared defaults: a placeholder and an error image,
 * plus optional rounded-corner or circle transforms. Each method returns without loading when the
 * context is null. LoadingImg and ErrorImg are static and shared by all callers, and setLoadingImg
 * changes only the loading image for later calls.
 */
package com.belvoro.bjzpseekers.utils.Glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belvoro.bjzpseekers.R;

public class GlideUtil {
    public static void ShowImage(Context context, String Url, ImageView iv) {
        if (context == null) {
            return;
        }
        // Loads as a bitmap, so an animated source shows as a still image.
        Glide.with(context).load(Url).asBitmap().placeholder(LoadingImg).error(ErrorImg).into(iv);
    }

    public static void ShowImage(Context context, String Url, ImageView iv, int img) {
        if (context == null) {
            return;
        }
        // The given resource serves as both the placeholder and the error image.
        Glide.with(context).load(Url).asBitmap().placeholder(img).error(img).into(iv);
    }

    public static void ShowRoundCornerImg(Context context, String url, ImageView iv, int rudius) {
        if (context == null) {
            return;
        }
        Glide.with(context).load(url).placeholder(LoadingImg).error(ErrorImg).transform(new GlideRoundTransform(context, rudius)).into(iv);
    }

    public static void ShowCircleImg(Context context, String url, ImageView iv) {
        if (context == null) {
            return;
        }
        // Circle images fall back to R.mipmap.icon_morentou2 rather than the shared defaults.
        Glide.with(context).load(url).placeholder(R.mipmap.icon_morentou2).error(R.mipmap.icon_morentou2).transform(new GlideCircleTransform(context)).into(iv);
    }

    public static void ShowCircleImg(Context context, String url, ImageView iv, int imgPic) {
        if (context == null) {
            return;
        }
        Glide.with(context)
                .load(url)
                .placeholder(imgPic)
                .error(imgPic)
                .transform(new GlideCircleTransform(context))
                .into(iv);
    }

    /**
     * Both start as R.mipmap.morentu; ErrorImg has no setter, so it keeps that value.
     */
    private static int LoadingImg = R.mipmap.morentu;  //加载图
    private static int ErrorImg = R.mipmap.morentu;    //失败图

    public static void setLoadingImg(int loadingImgId) {
        LoadingImg = loadingImgId;
    }
}
