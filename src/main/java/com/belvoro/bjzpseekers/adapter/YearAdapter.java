/*
 * Shows a list of TimeListBean entries as item_year rows, one per entry, with the year text and a
 * background that marks checked entries. Taps on a row go, with the row position, to the listener
 * set through setOnItemClickListener. Which entries are checked is read from the list on each
 * bind.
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

public class YearAdapter extends RecyclerView.Adapter<YearAdapter.ViewHolder> {

    Context mContext;
    /**
     * The caller's list, kept by reference. After changing checked flags, the caller has to notify
     * the adapter for the backgrounds to update.
     */
    List<TimeListBean> list;
    OnItemClickListener itemClickListener;

    public YearAdapter(Context context,List<TimeListBean> list) {
        mContext = context;
        this.list=list;
    }

    @Override
    public YearAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YearAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_year, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.itemYearTv.setText(list.get(position).getYearStr());

        // Both branches set a background because holders are reused. Otherwise a checked colour
        // left from an earlier row would stay.
        if (list.get(position).isChecked()){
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
