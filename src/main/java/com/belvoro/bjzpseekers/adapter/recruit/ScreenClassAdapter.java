/*
 * Shows the choices of one filter group as chips, one per TakelocationlistBean.DataBean.
 * onBindViewHolder styles each chip from its isChoice flag, labels it with its class name and
 * reports taps to the listener set with setOnItemClickListener. ScreenAdapter installs that
 * listener in order to add the group index.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.TakelocationlistBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class ScreenClassAdapter extends RecyclerView.Adapter<ScreenClassAdapter.ViewHolder> {
    Context mContext;
    OnItemClickListener onItemClickListener;
    List<TakelocationlistBean.DataBean> list;

    public ScreenClassAdapter(Context mContext, List<TakelocationlistBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sreen_class, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {

        // Chosen chips get a red background with white text; the others get a gray-bordered white
        // background with #333333 text. Both branches set both properties, so recycled chips never
        // keep their old look.
        if (list.get(position).isChoice()){
            holder.itemTvSreenClass.setBackgroundResource(R.drawable.bg_red_corner_6);
            holder.itemTvSreenClass.setTextColor(Color.WHITE);
        }else {
            holder.itemTvSreenClass.setBackgroundResource(R.drawable.bg_white_gray_border_6);
            holder.itemTvSreenClass.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemTvSreenClass.setText(list.get(position).getClassName());
        holder.itemTvSreenClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the index. This adapter never changes isChoice itself, so a tap
                // alters the chip's look only after the handler updates the data and the rows are
                // bound again.
                onItemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_sreenClass)
        TextView itemTvSreenClass;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
