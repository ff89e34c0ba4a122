/*
 * Stand-in for yanzhenjie SwipeRecyclerView's OnSwipeMenuItemClickListener: called when a row's
 * menu item is tapped, with the row's adapter position and the item's index in its menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {

    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
