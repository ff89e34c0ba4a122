/*
 * Stand-in for yanzhenjie SwipeRecyclerView's SwipeMenuCreator: the app fills the menus of a row.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {

    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
