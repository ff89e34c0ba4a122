/*
 * Stand-in for yanzhenjie SwipeRecyclerView's SwipeMenuAdapter: builds each row from the app's
 * onCreateContentView and onCompatCreateViewHolder. On a SwipeMenuRecyclerView with a menu creator,
 * the row becomes a horizontal container of the content plus the right menu's item buttons; a tap
 * on an item calls the listener with the row's adapter position and the item's menu position.
 * On a plain RecyclerView the row is the content alone.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        final VH holder = onCompatCreateViewHolder(content, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).menuCreator == null) {
            return holder;
        }
        final SwipeMenuRecyclerView rv = (SwipeMenuRecyclerView) parent;
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        rv.menuCreator.onCreateMenu(leftMenu, rightMenu, viewType);
        if (rightMenu.items.isEmpty()) {
            return holder;
        }

        ViewGroup.LayoutParams clp = content.getLayoutParams();
        int height = clp != null ? clp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        LinearLayout.LayoutParams lp = clp instanceof ViewGroup.MarginLayoutParams
                ? new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) clp)
                : new LinearLayout.LayoutParams(0, height);
        lp.width = 0;
        lp.weight = 1;
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.addView(content, lp);
        for (int i = 0; i < rightMenu.items.size(); i++) {
            final int menuPosition = i;
            View itemView = rightMenu.items.get(i).makeView();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rv.menuItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // direction -1: the right-hand menu
                        rv.menuItemClickListener.onItemClick(rv, holder.getAdapterPosition(), menuPosition, -1);
                    }
                }
            });
            row.addView(itemView);
        }
        setItemView(holder, row);
        return holder;
    }

    /**
     * The app's holder was made on the content view; the row container takes its place in the list.
     */
    private static void setItemView(RecyclerView.ViewHolder holder, View row) {
        try {
            Field field = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
            field.setAccessible(true);
            field.set(holder, row);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
