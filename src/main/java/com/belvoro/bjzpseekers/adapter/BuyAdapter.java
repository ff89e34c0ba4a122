/*
 * Shows one purchase record per row: the amount spent as a negative whole number, the quantity,
 * and the time. Each value is read straight from the beans in the caller's list.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.AccountBean;

import java.util.List;

//购买记录
public class BuyAdapter extends RecyclerView.Adapter<BuyAdapter.ViewHolder> {

    Context context;
    List<AccountBean.DataBean.ListBean> list;

    /**
     * Holds the caller's list by reference; rows change only after the adapter is notified.
     */
    public BuyAdapter(Context context, List<AccountBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is read at bind time, so the row shows whatever the list holds at that moment.
        AccountBean.DataBean.ListBean bean = list.get(position);
        // 花费的拼拼豆，空值按 0 显示，小数部分舍去
        String money = TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney();
        // For example, a money value of "12.5" parses to 12.5, the cast drops the fraction to 12,
        // and the row reads "-12". An empty or null value shows "-0", and text that is not a
        // number throws NumberFormatException here.
        holder.itemBuyMoney.setText("-" + (int) Double.parseDouble(money));
        String number = TextUtils.isEmpty(bean.getNumber()) ? "0" : bean.getNumber();
        // The count gets the same handling, so "3.0" shows as "数量：3".
        holder.itemBuyNum.setText("数量：" + (int) Double.parseDouble(number));
        holder.itemBuyTime.setText(bean.getTimer());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at each call.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemBuyMoney;
        TextView itemBuyNum;
        TextView itemBuyTime;

        public ViewHolder(View itemView) {
            super(itemView);
            itemBuyMoney = itemView.findViewById(R.id.item_buy_money);
            itemBuyNum = itemView.findViewById(R.id.item_buy_num);
            itemBuyTime = itemView.findViewById(R.id.item_buy_time);
        }
    }
}
