/*
 * Shows a list of class options, each a name with a check icon that is visible only for items
 * whose isChecked is true. Row taps go to the registered OnItemClickListener with the position.
 * The adapter changes no checked state itself, so the listener updates the items and notifies the
 * adapter to redraw.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

/**
 * @Description: 选项
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.ViewHolder> {
    Context mContext;
    /**
     * Kept by reference, so checked flags changed by the caller show on the next bind.
     */
    List<ClassListBean.DataBean> list;

    public OptionAdapter(Context context, List<ClassListBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout. The parent supplies layout params, and RecyclerView attaches
        // the view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_option, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTvOptionTitle.setText(list.get(position).getClassName());
        // Visibility is set in both branches because a recycled holder may still show the icon
        // from its last item; GONE also frees the icon's space.
        if (list.get(position).isChecked()){
            holder.itemTvOptionChick.setVisibility(View.VISIBLE);
        }else {
            holder.itemTvOptionChick.setVisibility(View.GONE);
        }

        holder.itemLlayoutOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bound position, and the caller maps it back into its list to toggle
                // isChecked.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Null until setOnItemClickListener runs, so it must be set before rows can be tapped.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_option_title)
        TextView itemTvOptionTitle;
        @BindView(R.id.item_tv_option_chick)
        ImageView itemTvOptionChick;
        @BindView(R.id.item_llayout_option)
        LinearLayout itemLlayoutOption;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
