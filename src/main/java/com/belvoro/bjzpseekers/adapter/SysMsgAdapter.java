/*
 * Shows system messages in a RecyclerView, one adapter_sys_msg row per list entry. Each bind fills
 * the title and time, then picks which extra views to show from the entry's type. It also wires
 * the two action texts to the shared OnItemClickListener with the row position. The noData flag,
 * changed through setNoData, adds a no-data block under the last row. setOnItemClickListener has
 * to be called before any action text is tapped, since the click handlers call the listener
 * directly.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.SystemMsgBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SysMsgAdapter extends RecyclerView.Adapter<SysMsgAdapter.ViewHolder> {
    /**
     * The constructor replaces this list with the caller's list and keeps that reference, so
     * changes the caller makes show after a notify call.
     */
    List<SystemMsgBean.DataBean> list = new ArrayList<>();
    Context context;
    boolean noData = false;
    OnItemClickListener onItemClickListener;

    public SysMsgAdapter(Context context, List<SystemMsgBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Rebinds every row so the last row can show or hide the no-data block.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
        notifyDataSetChanged();
    }

    @Override
    public SysMsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SysMsgAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sys_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(final SysMsgAdapter.ViewHolder holder, final int position) {

        holder.tvTitleItemSysMsg.setText(list.get(position).getTitle());
        holder.tvTimeItemSysMsg.setText(list.get(position).getCreateTime());
        // Both optional views are hidden first because holders are reused. Otherwise a holder that
        // showed a type 1 row would keep its layout visible when bound to a type 0 row.
        holder.tvContentItemSysMsg.setVisibility(View.GONE);
        holder.lvItemSysMsg.setVisibility(View.GONE);
        // Type 0 shows the content line with a fixed label before the text, type 1 shows the
        // layout instead, and any other type leaves both hidden.
        switch (list.get(position).getType()){
            case 0:
                holder.tvContentItemSysMsg.setText("理由："+list.get(position).getContentText());
                holder.tvContentItemSysMsg.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.lvItemSysMsg.setVisibility(View.VISIBLE);
                break;
        }
        // This sets the final visibility of the content line for type 0. It stays hidden for type 0
        // with empty text, and other types keep what the switch chose.
        if (list.get(position).getType()==0&& TextUtils.isEmpty(list.get(position).getContentText())){
            holder.tvContentItemSysMsg.setVisibility(View.GONE);
        }else if (list.get(position).getType()==0) {
            holder.tvContentItemSysMsg.setVisibility(View.VISIBLE);
        }

        // Both action texts report the same position. The listener gets the tapped view, so it can
        // tell the two apart.
        holder.tvRefusedItemSysMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

        holder.tvOkItemSysMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v,position);
            }
        });

        // With noData set and five entries, only position 4 shows the block. With an empty list no
        // row is bound, so the block never appears.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time_item_sys_msg)
        TextView tvTimeItemSysMsg;
        @BindView(R.id.tv_title_item_sys_msg)
        TextView tvTitleItemSysMsg;
        @BindView(R.id.tv_content_item_sys_msg)
        TextView tvContentItemSysMsg;
        @BindView(R.id.tv_refused_item_sys_msg)
        TextView tvRefusedItemSysMsg;
        @BindView(R.id.tv_ok_item_sys_msg)
        TextView tvOkItemSysMsg;
        @BindView(R.id.lv_item_sys_msg)
        LinearLayout lvItemSysMsg;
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
