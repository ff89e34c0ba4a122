/*
 * Shows a list of help entries by name, one row each. A tap on a row's layout reports the view and
 * row position to the listener set with setOnItemClickListener. The constructor replaces the
 * field's initial empty list with the caller's list, so later changes to that list show up after
 * the adapter is notified. A null list would fail in getItemCount.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.HelpAndBackBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class HelpAndBackAdapter extends RecyclerView.Adapter<HelpAndBackAdapter.ViewHolder> {
    Context context;
    /**
     * The empty ArrayList is discarded as soon as the constructor runs.
     */
    List<HelpAndBackBean.DataBeanX.DataBean> list = new ArrayList<>();

    public HelpAndBackAdapter(Context context,List<HelpAndBackBean.DataBeanX.DataBean> list ){
        this.context=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_help_and_back,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the entry's name is shown; no other field of the entry is read here.
        holder.itemHelpAndBackTv.setText(list.get(position).getName());
        holder.itemHelpAndBackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check on the listener, so it must be set before rows can be
                // tapped. The position is the value captured at bind time.
                itemClickListener.onItemClick(v,position);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_HelpAndBack_tv)
        TextView itemHelpAndBackTv;
        @BindView(R.id.item_HelpAndBack_ll)
        LinearLayout itemHelpAndBackLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
