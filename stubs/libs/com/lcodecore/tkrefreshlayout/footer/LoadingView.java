/*
 * Stand-in for lcodecore TwinklingRefreshLayout's LoadingView: the footer shown at the bottom
 * while more items load.
 */
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        setTextColor(Color.parseColor("#999999"));
        setText("正在加载...");
    }
}
