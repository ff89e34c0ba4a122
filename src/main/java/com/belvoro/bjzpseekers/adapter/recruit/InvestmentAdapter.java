/*
 * Lists investment projects in a RecyclerView. onBindViewHolder copies the title, type, demand,
 * like and view counts, time and like state from the item at each position into the row's views.
 * Taps on the row, the praise icon and the praise count all go to one OnItemClickListener with the
 * position, so the listener tells them apart by the clicked view. setNoData toggles a "no data"
 * footer on the last row and refreshes the list itself.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ProjectListBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.UtilBox;

import java.util.List;

/**
 * @Description: 招商
 */
public class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.ViewHolder> {
    Context mContext;
    /**
     * When true, the last row also shows its no-data footer.
     */
    boolean noData = false;//是否无数据
    /**
     * Holds one row per item and is kept by reference. getItemCount and every bind read it
     * directly, so changes show up after the adapter is notified.
     */
    List<ProjectListBean.DataBean.DataListBean> list;

    public InvestmentAdapter(Context context, List<ProjectListBean.DataBean.DataListBean> list) {
        mContext = context;
        this.list = list;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
        // Redraws all rows so the footer moves to or from the last row at once.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one row layout, so viewType is ignored. The parent supplies layout params, and
        // RecyclerView attaches the view.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_investment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTvInvestmentTitle.setText(list.get(position).getProjectTitle());
        holder.itemTvInvestmentType.setText("类型:" + list.get(position).getProjectType());
        holder.itemTvInvestmentDement.setText("需求:" + list.get(position).getProjectDemand());
        // The counts pass through UtilBox.moneyFormat before the suffix 人点赞 (likes) or 人浏览 (views)
        // is appended.
        holder.itemTvInvestmentPraise.setText(UtilBox.moneyFormat(list.get(position).getProjectLaudNum()) + "人点赞");
        holder.itemTvInvestmentBrowse.setText(UtilBox.moneyFormat(list.get(position).getProjectLookNum()) + "人浏览");
        holder.itemTvInvestmentTime.setText(list.get(position).getProjectTime());
        String projectIsLike = list.get(position).getProjectIsLike();
        // Only "0" unselects the praise icon; null or any other value, for example "1", marks it
        // selected. Both branches are needed because recycled holders keep the old state.
        if ("0".equals(projectIsLike)) {
            holder.itemIvInvestmentPraise.setSelected(false);
        } else {
            holder.itemIvInvestmentPraise.setSelected(true);
        }

        // All three listeners send the same position. v is the row layout, the praise icon or the
        // praise text, so the listener checks v's id to pick the action.
        holder.itemLlayoutInvestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemIvInvestmentPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemTvInvestmentPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // The footer shows only on the last row while noData is true, for example at position 9 of
        // 10 items. The else branch hides it again on recycled rows.
        if (noData&&position==(list.size()-1)){
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        }else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so the footer cannot appear.
        return list.size();
    }


    /**
     * Shared by the three click targets, so it must be set before the first tap.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_investment_star)
        ImageView itemIvInvestmentStar;
        @BindView(R.id.item_iv_investment_praise)
        ImageView itemIvInvestmentPraise;
        @BindView(R.id.item_tv_investment_title)
        TextView itemTvInvestmentTitle;
        @BindView(R.id.item_tv_investment_type)
        TextView itemTvInvestmentType;
        @BindView(R.id.item_tv_investment_dement)
        TextView itemTvInvestmentDement;
        @BindView(R.id.item_tv_investment_praise)
        TextView itemTvInvestmentPraise;
        @BindView(R.id.item_tv_investment_browse)
        TextView itemTvInvestmentBrowse;
        @BindView(R.id.item_tv_investment_time)
        TextView itemTvInvestmentTime;
        @BindView(R.id.item_llayout_investment)
        LinearLayout itemLlayoutInvestment;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view through
            // InvestmentAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }


}
