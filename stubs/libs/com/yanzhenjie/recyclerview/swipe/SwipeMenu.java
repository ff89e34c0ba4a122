/*
 * Stand-in for yanzhenjie SwipeRecyclerView's SwipeMenu: the items of one side of a row's menu,
 * in the order they were added (that order is the menuPosition).
 */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
