/*
 * Shows a list of filter groups, each row holding a title plus a nested grid of choice chips.
 * onBindViewHolder builds a new ScreenClassAdapter for the group's TakelocationlistBean.DataBean
 * list and picks a three- or four-column grid from the title. It then forwards chip taps to the
 * listener set with setOnItemClickListener2, together with both the group index and the chip
 * index. The caller's list of ScreenBean is read directly.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ScreenBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.OnItemClickListener2;

import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.ViewHolder> {
    Context mContext;
    OnItemClickListener onItemClickListener;
    OnItemClickListener2 onItemClickListener2;
    List<ScreenBean> list;

    public ScreenAdapter(Context mContext, List<ScreenBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sreen, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        holder.itemTvSreen.setText(list.get(position).getTitle());

        // A fresh inner adapter and, below, a fresh GridLayoutManager are made on every bind, so a
        // recycled row never keeps the previous group's chips or column count.
        ScreenClassAdapter screenClassAdapter=new ScreenClassAdapter(mContext,list.get(position).getTakelocationlist());
        // Only titles equal to one of these three literal strings get three columns. Any other
        // title, null included, gets four.
        if ("求职状态".equals(list.get(position).getTitle())||"学历".equals(list.get(position).getTitle())||"职位".equals(list.get(position).getTitle())){
            holder.itemRvSreen.setLayoutManager(new GridLayoutManager(mContext,3));
        }else {
            holder.itemRvSreen.setLayoutManager(new GridLayoutManager(mContext,4));
        }
        holder.itemRvSreen.setAdapter(screenClassAdapter);
        screenClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position2) {
                // position is this row's group index and position2 is the chip index, so tapping
                // the third chip of the second group calls onItemClick(v, 1, 2).
                // setOnItemClickListener2 must have been called before that.
                onItemClickListener2.onItemClick(v,position,position2);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per group, whatever number of chips each group holds.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener2) {
        this.onItemClickListener2 = onItemClickListener2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_sreen)
        TextView itemTvSreen;
        @BindView(R.id.item_rv_sreen)
        RecyclerView itemRvSreen;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
