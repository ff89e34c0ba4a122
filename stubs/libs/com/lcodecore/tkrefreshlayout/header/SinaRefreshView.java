/*
 * Stand-in for lcodecore TwinklingRefreshLayout's SinaRefreshView: the header shown at the top
 * while a refresh runs.
 */
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        setTextColor(Color.parseColor("#999999"));
        setText("正在刷新...");
    }
}
