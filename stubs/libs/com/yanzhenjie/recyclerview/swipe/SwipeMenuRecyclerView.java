/*
 * Stand-in for yanzhenjie SwipeRecyclerView's SwipeMenuRecyclerView: a support RecyclerView that
 * keeps the app's SwipeMenuCreator and OnSwipeMenuItemClickListener. SwipeMenuAdapter asks it for
 * each row's menu and shows the items as buttons to the right of the row content, always visible.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SwipeMenuRecyclerView extends RecyclerView implements Closeable {

    SwipeMenuCreator menuCreator;
    OnSwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /**
     * The menu items are always shown, so there is no open menu to close.
     */
    public void smoothCloseMenu() {
    }
}
