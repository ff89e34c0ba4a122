/*
 * Stand-in for yanzhenjie SwipeRecyclerView's Closeable: the handle passed to
 * OnSwipeMenuItemClickListener (the app never calls it).
 */
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
}
