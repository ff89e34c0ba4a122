/*
 * Lists project entries in a swipe-menu RecyclerView, one item_investment row per ProjectListBean
 * entry. SwipeMenuAdapter calls onCreateContentView for the row and then onCompatCreateViewHolder
 * to wrap it. Each bind fills in the title, the labelled type and demand, the like and view counts
 * formatted by UtilBox.moneyFormat, and the time. A tap on the row container is forwarded with its
 * position to the listener set through setOnItemClickListener. setNoData controls a no-data footer
 * that appears inside the final row.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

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
import com.belvoro.bjzpseekers.bean.ProjectListBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CooperationAdapter extends SwipeMenuAdapter<CooperationAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, so row count and contents follow the caller's list after the
     * adapter is notified.
     */
    private List<ProjectListBean.DataBean.DataListBean> list;
    /**
     * When true, the footer appears only in the row at index list.size() - 1, and setNoData needs
     * a rebind to take effect.
     */
    boolean noData = false;

    public void setNoData(boolean noData) {
        this.noData = noData;
    }


    public CooperationAdapter(Context context, List<ProjectListBean.DataBean.DataListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_investment, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemTvInvestmentTitle.setText(list.get(position).getProjectTitle());
        // The type and demand values get the fixed prefixes "类型:" and "需求:" before display.
        holder.itemTvInvestmentType.setText("类型:" + list.get(position).getProjectType());
        holder.itemTvInvestmentDement.setText("需求:" + list.get(position).getProjectDemand());
        // The like and view counts go through UtilBox.moneyFormat before the fixed suffixes "人点赞"
        // and "人浏览" are appended.
        holder.itemTvInvestmentPraise.setText(UtilBox.moneyFormat(list.get(position).getProjectLaudNum()) + "人点赞");
        holder.itemTvInvestmentBrowse.setText(UtilBox.moneyFormat(list.get(position).getProjectLookNum()) + "人浏览");
        // The project time is shown exactly as the bean returns it, with no date formatting.
        holder.itemTvInvestmentTime.setText(list.get(position).getProjectTime());

        holder.itemLlayoutInvestment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener must be set before any row is tapped, since it is called
                // without a null check.
                itemClickListener.onItemClick(view, position);
            }
        });

        // Example: with three entries and noData true, only position 2 shows the footer. Every
        // other bind hides it, so a recycled holder never keeps a stale footer.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills these fields through CooperationAdapter$ViewHolder_ViewBinding, so
     * each field name must match the one that binding assigns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One listener serves every row and receives the position captured when that row was bound.
     */
    OnItemClickListener itemClickListener;

    /**
     * Replaces any earlier listener, and rows bound earlier call the new one because they read the
     * field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
