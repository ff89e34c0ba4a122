/*
 * Lists project entries in a RecyclerView using the adapter_three row. Each bind writes labelled
 * title, theme, status and time texts and formats the like and view counts through
 * UtilBox.moneyFormat. It marks the like text as selected for liked entries. Taps on the row
 * layout or the like text go to the shared OnItemClickListener with the row position. setNoData
 * toggles a no-data block under the last row and rebinds everything.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ThreeBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

public class ThreeAdapter extends RecyclerView.Adapter<ThreeAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument, whose reference the adapter
     * keeps and reads on every bind and count.
     */
    List<ThreeBean.DataBean> list = new ArrayList<>();
    Context context;
    boolean noData = false;
    OnItemClickListener onItemClickListener;

    public ThreeAdapter(Context context, List<ThreeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();
    }

    @Override
    public ThreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_three, parent, false));
    }

    @Override
    public void onBindViewHolder(final ThreeAdapter.ViewHolder holder, final int position) {
        // Each label is a fixed prefix plus the entry's value, so string concatenation shows a
        // null value as the text null.
        holder.tvItemTitleThree.setText("项目体量:" + list.get(position).getProjectTitle());
        holder.tvItemThemeThree.setText("题材:" + list.get(position).getProjectTiCai());
        holder.tvItemStatueThree.setText("项目状态:" + list.get(position).getProjectType());
        holder.tvItemTimeThree.setText(list.get(position).getProjectTime());
        holder.tvItemPraiseThree.setText(UtilBox.moneyFormat(list.get(position).getProjectLaudNum()) + "人点赞");
        holder.tvItemLookThree.setText(UtilBox.moneyFormat(list.get(position).getProjectLookNum()) + "人浏览");
        // The row and the like text call the same listener with the same position. The listener
        // gets the tapped view, so it can tell which one was hit.
        holder.lvItemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        // For example, with noData set and three entries, only position 2 shows the block. An
        // empty list binds no rows, so nothing shows.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }

        // Setting the state in both branches matters for reused holders. Comparing with "1".equals
        // also treats a null value as not liked instead of throwing.
        if ("1".equals(list.get(position).getProjectIsLike())) {
            holder.tvItemPraiseThree.setSelected(true);
        } else {
            holder.tvItemPraiseThree.setSelected(false);
        }
        holder.tvItemPraiseThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_title_three)
        TextView tvItemTitleThree;
        @BindView(R.id.tv_item_theme_three)
        TextView tvItemThemeThree;
        @BindView(R.id.tv_item_statue_three)
        TextView tvItemStatueThree;
        @BindView(R.id.tv_item_praise_three)
        TextView tvItemPraiseThree;
        @BindView(R.id.tv_item_look_three)
        TextView tvItemLookThree;
        @BindView(R.id.tv_item_time_three)
        TextView tvItemTimeThree;
        @BindView(R.id.lv_item_three)
        LinearLayout lvItemThree;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
