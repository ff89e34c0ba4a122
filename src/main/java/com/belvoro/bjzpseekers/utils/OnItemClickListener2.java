/*
 * Item click callback that passes the clicked view and two position indexes.
 */
package com.belvoro.bjzpseekers.utils;

import android.view.View;

public interface OnItemClickListener2 {
    /**
     * @param position2 点击的第几个
     */
    void onItemClick(View view, int position, int position2);
}
