/*
 * Shows one row per CheckCityBean.DataBean: a name label above a nested vertical RecyclerView that
 * lists that entry's getCitys through CheckCityItemAdapter. A tap on a nested item is forwarded to
 * the owner's OnItemClickListener2 with both the outer row position and the inner item position.
 * The owner must call setOnItemClickListener2 before any nested item can be tapped.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.CheckCityBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.OnItemClickListener2;

import java.util.ArrayList;
import java.util.List;

public class CheckCityAdapter extends RecyclerView.Adapter<CheckCityAdapter.ViewHolder> {

    List<CheckCityBean.DataBean> list=new ArrayList<>();
    Context context;
    /**
     * Receives taps from every nested list as (view, outer position, inner position).
     */
    OnItemClickListener2 onItemClickListener2;

    public CheckCityAdapter(Context context, List<CheckCityBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_check_city,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvItemCheckCity.setText(list.get(position).getName());
        // A new layout manager and a new inner adapter are created on every bind. They replace
        // whatever a recycled holder showed for an earlier row, so no inner state carries over
        // between rows.
        LinearLayoutManager manager=new LinearLayoutManager(context);
        CheckCityItemAdapter adapter=new CheckCityItemAdapter(context,list.get(position).getCitys());
        holder.rvItemCheckCity.setLayoutManager(manager);
        holder.rvItemCheckCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // position is the outer row captured at bind time, and position2 is the index
                // within that row's cities. A tap on the third city of the first entry reports (0,
                // 2). A null onItemClickListener2 throws NullPointerException here.
                onItemClickListener2.onItemClick(view,position, position2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_item_check_city)
        TextView tvItemCheckCity;
        @BindView(R.id.rv_item_check_city)
        RecyclerView rvItemCheckCity;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before any nested item is tapped; the inner listeners read this field at tap
     * time.
     */
    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2){
        this.onItemClickListener2 = onItemClickListener2;
    }

}
