/*
 * A LinearLayoutManager whose vertical scrolling can be switched off.
 */
package com.belvoro.bjzpseekers.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 可以关闭竖直滚动的LinearLayoutManager，列表嵌在滚动布局里时关掉自身的滚动
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts as true, so the manager behaves like the base class until setScrollEnabled(false) is
     * called.
     */
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Example: with the flag off this returns false even when the base manager could scroll.
        return isScrollEnabled && super.canScrollVertically();
    }
}
