package com.belvoro.bjzpseekers.utils;

import android.view.View;

/**
 * Single-index item click; OnItemClickListener2 adds a second index.
 */
public interface OnItemClickListener {

    /**
     *
     * @param view  单机后的的view
     * @param position  点击的是哪个item
     */
    void onItemClick(View view,int position);
}
