/*
 * Builds one row per city in the caller's list and forwards row taps to the listener set through
 * setOnItemClickListener. The color and the check mark come only from each bean's isCheck flag at
 * bind time, so after the caller flips a flag it must notify the adapter before the row changes.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.CheckCityBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

/**
 * 一组城市；选中的城市文字变色并显示对勾。点击只回传位置，选中状态由调用者修改。
 */
public class CheckCityItemAdapter extends RecyclerView.Adapter<CheckCityItemAdapter.ViewHolder> {

    Context context;
    List<CheckCityBean.DataBean.CitysBean> list;
    /**
     * This stays null until setOnItemClickListener runs, and a tap before that throws
     * NullPointerException in onClick.
     */
    OnItemClickListener itemClickListener;

    public CheckCityItemAdapter(Context context, List<CheckCityBean.DataBean.CitysBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_check_city, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemCheckCityTv.setText(list.get(position).getCityName());
        // Both branches set the color and the visibility, because a recycled holder still carries
        // the look of the city it showed before.
        if (list.get(position).isCheck()) {
            holder.itemCheckCityTv.setTextColor(context.getResources().getColor(R.color.themeColor));
            holder.itemCheckCityIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemCheckCityTv.setTextColor(context.getResources().getColor(R.color.textColor33));
            holder.itemCheckCityIv.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, replacing the one from the holder's previous
        // position.
        holder.itemCheckCityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so if items are inserted or removed
                // without a rebind, a tap reports the old index.
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemCheckCityLl;
        TextView itemCheckCityTv;
        ImageView itemCheckCityIv;

        public ViewHolder(View itemView) {
            super(itemView);
            itemCheckCityLl = itemView.findViewById(R.id.item_check_city_ll);
            itemCheckCityTv = itemView.findViewById(R.id.item_check_city_tv);
            itemCheckCityIv = itemView.findViewById(R.id.item_check_city_iv);
        }
    }
}
