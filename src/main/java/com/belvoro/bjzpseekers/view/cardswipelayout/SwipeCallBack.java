/*
 * ItemTouchHelper callback that lets only the top card of the stack be swiped left or right. While
 * dragging, onChildDraw gives the listener a clamped ratio and lifts the cards beneath toward the
 * next level through SwipeLayoutManager.setLevel. onSwiped removes the item from the shared list,
 * refreshes the adapter and calls swiped, then claerDatas once the list is empty. clearView
 * reports a zero ratio and requests layout so the cards go back to whole levels. The list must be
 * the adapter's backing list.
 */
package com.belvoro.bjzpseekers.view.cardswipelayout;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

/**
 * 卡片左右滑：拖动时回调swipeing，滑走后从列表移除最上面(第0条)的数据，回调swiped，列表空了回调claerDatas
 */
public class SwipeCallBack extends ItemTouchHelper.SimpleCallback {
    private RecyclerView.Adapter adapter;
    private List<?> list;
    private SwipeListener listener;

    /**
     * @param list 和adapter是同一个列表
     */
    public SwipeCallBack(RecyclerView recyclerView, RecyclerView.Adapter adapter, List<?> list, SwipeListener listener) {
        // Zero drag flags turn off dragging; only horizontal swipes are allowed.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Cards are never reordered.
        return false;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 只有最上面一张能滑
        return viewHolder.getLayoutPosition() == 0 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The list is changed before notifyDataSetChanged so the adapter's count matches; given
        // getSwipeDirs, the position here is 0.
        Object data = list.remove(viewHolder.getLayoutPosition());
        adapter.notifyDataSetChanged();
        listener.swiped(direction, viewHolder, data);
        if (list.isEmpty()) {
            listener.claerDatas();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return;
        }
        // 滑到阈值(默认半个宽度)时比例为1
        float ratio = dX / (recyclerView.getWidth() * getSwipeThreshold(viewHolder));
        // The card can be dragged past the threshold, so the ratio is clamped to -1..1.
        ratio = Math.max(-1, Math.min(1, ratio));
        // Reports 0 when the card is exactly centred.
        int direction = dX < 0 ? ItemTouchHelper.LEFT : dX > 0 ? ItemTouchHelper.RIGHT : 0;
        listener.swipeing(direction, viewHolder, ratio);
        // 下面的卡片跟着往上一层靠
        int count = recyclerView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (recyclerView.getChildAt(i) != viewHolder.itemView) {
                int level = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(i));
                // The dragged card is skipped because it follows the finger. With ratio 0.5, the
                // card at level 2 is drawn at level 1.5.
                SwipeLayoutManager.setLevel(recyclerView.getChildAt(i), level - Math.abs(ratio));
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 松开回到原位(或滑走后)，告诉调用处收起提示，下面的卡片重新摆回原层
        listener.swipeing(0, viewHolder, 0);
        // requestLayout reruns onLayoutChildren, which puts every card back on its whole-number
        // level.
        recyclerView.requestLayout();
    }
}
