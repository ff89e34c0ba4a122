/*
 * Fills a RecyclerView with one row per BuyRecordBean.DataBean. Each row shows the total as a
 * negative whole number, the count as a whole number, the unit price and the time. Rows are
 * inflated from adapter_buy_record and bound through ButterKnife into the inner ViewHolder. The
 * owner passes the list to the constructor and must call setOnItemsClickListener before any row is
 * tapped. It may call setNoData so that the last row shows an extra no-data block; a change only
 * appears when rows are bound again.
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
import com.belvoro.bjzpseekers.bean.BuyRecordBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

//已购
public class BuyRecordAdapter extends RecyclerView.Adapter<BuyRecordAdapter.ViewHolder> {

    Context context;
    /**
     * The initializer is overwritten by the constructor, so the adapter holds the caller's list
     * reference. Later changes to that list show up here once the owner notifies the adapter. A
     * null list makes getItemCount throw.
     */
    List<BuyRecordBean.DataBean> list=new ArrayList<>();
    OnItemClickListener itemClickListener;
    /**
     * When true, only the row at the last position shows includeLlayoutNoData; when false, every
     * row hides it.
     */
    boolean noData=false;

    public BuyRecordAdapter(Context context, List<BuyRecordBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_buy_record, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemBuyRecordPrice.setTextColor(context.getResources().getColor(R.color.themeColor));
        // A null or empty total becomes "0". The value is parsed as a double and truncated toward
        // zero, so "12.9" shows as "-12". A non-numeric string throws NumberFormatException during
        // binding.
        String price= list.get(position).getTaotalMoney();
        if (TextUtils.isEmpty(price)){
            price="0";
        }
        holder.itemBuyRecordPrice.setText("-"+(int)Double.parseDouble(price));
        // Handled the same way as the total but without the sign, so "3.0" shows as "3" and an
        // empty count shows "0".
        String numm= list.get(position).getNumber();
        if (TextUtils.isEmpty(numm)){
            numm="0";
        }
        holder.itemBuyRecordNum.setText((int)Double.parseDouble(numm)+"");

        // The unit price is shown as received, without parsing. A null value appears as the text
        // "null" through string concatenation.
        holder.itemBuyRecordOnePrice.setText("单价/个："+ list.get(position).getMoney());
        holder.itemBuyRecordTime.setText(list.get(position).getTimer());

        holder.itemBuyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound. Tapping before
                // setOnItemsClickListener has run throws NullPointerException.
                itemClickListener.onItemClick(view,position);
            }
        });
        //获取最后一条，设置noData
        if (noData){
            // With 5 items and noData true, only position 4 shows the block. Every branch sets
            // visibility explicitly because a recycled holder may still show it from an earlier
            // last row.
            if (position==list.size()-1){
                holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
            }else {
                holder.includeLlayoutNoData.setVisibility(View.GONE);
            }
        }else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views of one row, filled by ButterKnife.bind in the constructor through the matching
     * ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_buy_record_price)
        TextView itemBuyRecordPrice;
        @BindView(R.id.item_buy_record_num)
        TextView itemBuyRecordNum;
        @BindView(R.id.item_buy_record_one_price)
        TextView itemBuyRecordOnePrice;
        @BindView(R.id.item_buy_record_time)
        TextView itemBuyRecordTime;
        @BindView(R.id.item_buy_record_list)
        LinearLayout itemBuyRecord;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before any row is clicked; the bound click handlers read this field at tap time.
     */
    public void setOnItemsClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

}
