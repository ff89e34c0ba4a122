/*
 * Shows TimeListBean.Monthbean entries in the same item_year row layout, one row per entry, with
 * the month text and a background that marks checked months. A tap on a row passes the row
 * position to the listener set through setOnItemClickListener. That listener must be set before
 * the first tap.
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
import com.belvoro.bjzpseekers.bean.TimeListBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class YearAdapter2 extends RecyclerView.Adapter<YearAdapter2.ViewHolder> {

    Context mContext;
    /**
     * Held by reference from the constructor. getItemCount and every bind read it directly, so
     * changes need a notify call to show.
     */
    List<TimeListBean.Monthbean> list;
    OnItemClickListener itemClickListener;

    public YearAdapter2(Context context,List<TimeListBean.Monthbean> list) {
        mContext = context;
        this.list=list;
    }

    @Override
    public YearAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YearAdapter2.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_year, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemYearTv.setText(list.get(position).getMonthStr());

        // Setting the background in both cases resets reused holders. Otherwise a checked colour
        // from an earlier month would stay.
        if (list.get(position).ismonthChecked()){
            holder.itemYearLl.setBackgroundResource(R.color.textColorCC);
        }else {
            holder.itemYearLl.setBackgroundResource(R.color.white);
        }
        holder.itemYearLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v,position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public  class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_year_tv)
        TextView itemYearTv;
        @BindView(R.id.item_year_ll)
        LinearLayout itemYearLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
