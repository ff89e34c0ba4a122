/*
 * Click callback for a loaded item that passes only the clicked view.
 */
package com.belvoro.bjzpseekers.utils;

import android.view.View;

/**
 * 加载项点击事件
 */
public interface BaseClickListener {
    void onItemClick(View view);
}
