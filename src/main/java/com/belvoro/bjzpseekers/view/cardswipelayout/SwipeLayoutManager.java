/*
 * RecyclerView layout manager that stacks at most MAX_SHOW_COUNT items centred on top of each
 * other. onLayoutChildren scraps and re-adds the views on every pass, bottom card first. setLevel,
 * also called by SwipeCallBack, turns a level into a scale and a downward shift.
 */
package com.belvoro.bjzpseekers.view.cardswipelayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 叠放卡片：只摆前MAX_SHOW_COUNT条，第0条在最上面，往下每层缩小、下移一点
 */
public class SwipeLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches every view so each pass rebuilds the stack from scratch; items past count are
        // not laid out.
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), CardConfig.MAX_SHOW_COUNT);
        // 从最底下一张开始加，第0条最后加，画在最上面，也最先接到触摸
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            // Measuring has to come before the decorated size is read below.
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            // 居中摆放
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            setLevel(view, position);
        }
    }

    /**
     * 按层数缩放、下移，level为0是最上面一张；可以是小数(上面一张拖动时往上走)
     */
    static void setLevel(View view, float level) {
        // Level 3 gives scale 1 - 0.05 * 3 = 0.85 and a shift of 3 * TRANS_Y_GAP px; level 0 stays
        // full size and unshifted.
        view.setScaleX(1 - CardConfig.SCALE_GAP * level);
        view.setScaleY(1 - CardConfig.SCALE_GAP * level);
        view.setTranslationY(CardConfig.TRANS_Y_GAP * level);
    }
}
