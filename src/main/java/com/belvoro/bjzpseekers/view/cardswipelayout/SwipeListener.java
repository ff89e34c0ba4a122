package com.belvoro.bjzpseekers.view.cardswipelayout;

import android.support.v7.widget.RecyclerView;

/**
 * 卡片滑动的回调
 */
public interface SwipeListener {
    /**
     * 拖动中
     *
     * @param direction ItemTouchHelper.LEFT(4)、RIGHT(8)，松开回到原位时为0
     * @param ratio     滑动比例，-1到1，到1(或-1)时松手就会滑走
     */
    void swipeing(int direction, RecyclerView.ViewHolder viewHolder, float ratio);

    /**
     * 滑走了一张
     *
     * @param data 从列表里移除的那条数据
     */
    void swiped(int direction, RecyclerView.ViewHolder viewHolder, Object data);

    /**
     * 卡片全部滑完，列表空了
     */
    void claerDatas();
}
