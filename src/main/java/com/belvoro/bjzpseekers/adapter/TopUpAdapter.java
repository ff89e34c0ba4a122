/*
 * Turns top-up records from AccountBean into RecyclerView rows, one row per ListBean in the list
 * passed in. onBindViewHolder formats the two amount fields and shows "0" when either is empty,
 * while the time text is shown as given.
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

//充值记录
public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.ViewHolder> {

    /**
     * Only used to get a LayoutInflater when rows are created.
     */
    Context context;
    List<AccountBean.DataBean.ListBean> list;

    /**
     * Holds the caller's list by reference; rows change only after the adapter is notified.
     */
    public TopUpAdapter(Context context, List<AccountBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_up, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountBean.DataBean.ListBean bean = list.get(position);
        // 充值得到的拼拼豆，空值按 0 显示
        String number = TextUtils.isEmpty(bean.getNumber()) ? "0" : bean.getNumber();
        // Example: number "12.8" parses to 12.8, the cast cuts it to 12, and the row shows "+12";
        // null or "" shows "+0". Any other non-numeric text makes parseDouble throw
        // NumberFormatException while binding.
        holder.itemTopUpNum.setText("+" + (int) Double.parseDouble(number));
        // Unlike number, money is not parsed, so "50.5" appears exactly as "充值金额：50.5元".
        holder.itemTopUpMoney.setText("充值金额：" + (TextUtils.isEmpty(bean.getMoney()) ? "0" : bean.getMoney()) + "元");
        holder.itemTopUpTime.setText(bean.getTimer());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the three text views found once per created row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTopUpNum;
        TextView itemTopUpMoney;
        TextView itemTopUpTime;

        public ViewHolder(View itemView) {
            super(itemView);
            itemTopUpNum = itemView.findViewById(R.id.item_top_up_num);
            itemTopUpMoney = itemView.findViewById(R.id.item_top_up_money);
            itemTopUpTime = itemView.findViewById(R.id.item_top_up_time);
        }
    }
}
