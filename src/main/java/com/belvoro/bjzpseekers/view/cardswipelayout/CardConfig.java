/*
 * Shared static settings for the card stack, read by SwipeLayoutManager.setLevel. initConfig
 * should run before the first layout, since TRANS_Y_GAP stays 0 until then; it also resets the
 * other two fields to their defaults.
 */
package com.belvoro.bjzpseekers.view.cardswipelayout;

import android.content.Context;
import android.util.TypedValue;

/**
 * 卡片堆叠的参数
 */
public class CardConfig {
    /**
     * 同时叠放显示的卡片数
     */
    public static int MAX_SHOW_COUNT = 4;
    /**
     * 每往下一层缩小的比例
     */
    public static float SCALE_GAP = 0.05f;
    /**
     * 每往下一层下移的距离，px
     */
    public static int TRANS_Y_GAP;

    public static void initConfig(Context context) {
        MAX_SHOW_COUNT = 4;
        SCALE_GAP = 0.05f;
        // Converts 15dp to pixels, e.g. 45 at density 3.
        TRANS_Y_GAP = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }
}
