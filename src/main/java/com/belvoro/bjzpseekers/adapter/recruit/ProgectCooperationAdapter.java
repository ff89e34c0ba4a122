/*
 * Feeds a RecyclerView with project cooperation entries, one item_investment row per list element.
 * The adapter keeps the caller's list reference, so getItemCount and every bind read its current
 * contents, and changes must be announced through the usual notify calls. onBindViewHolder fills
 * the texts and the like state, then hooks four clickable views to the single OnItemClickListener
 * set through setOnItemClickListener, passing the clicked view and the row position so the
 * listener can tell them apart by view. setNoData toggles a footer that appears only inside the
 * last row.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class ProgectCooperationAdapter extends RecyclerView.Adapter<ProgectCooperationAdapter.ViewHolder> {
    /**
     * When true, the last row also shows the no-data footer; a new value reaches only rows bound
     * after it is set.
     */
    boolean noData = false;

    /**
     * Held by reference, not copied, so the caller's later edits show up on the next bind.
     */
    List<ProjectListBean.DataBean.DataListBean> list;
    Context mContext;

    public ProgectCooperationAdapter(Context context, List<ProjectListBean.DataBean.DataListBean> list) {
        this.mContext = context;
        this.list = list;

    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_investment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The upper block is hidden when the title is null or empty, for example a title of ""
        // gives GONE; the title text is still set below either way.
        if (TextUtils.isEmpty(list.get(position).getProjectTitle())) {
            holder.itemLlayoutInvestmentP.setVisibility(View.GONE);
        } else {
            holder.itemLlayoutInvestmentP.setVisibility(View.VISIBLE);
        }
        // Visibility is set on every bind because a recycled holder keeps whatever state an
        // earlier row left on it.
        holder.itemIvInvestmentStar.setVisibility(View.VISIBLE);
        holder.itemTvInvestmentTitle.setText(list.get(position).getProjectTitle());
        // Type and demand get a fixed label prefix; the two counts below pass through
        // UtilBox.moneyFormat before their suffix is appended.
        holder.itemTvInvestmentType.setText("类型:" + list.get(position).getProjectType());
        holder.itemTvInvestmentDement.setText("需求:" + list.get(position).getProjectDemand());
        holder.itemTvInvestmentPraise.setText(UtilBox.moneyFormat(list.get(position).getProjectLaudNum()) + "人点赞");
        holder.itemTvInvestmentBrowse.setText(UtilBox.moneyFormat(list.get(position).getProjectLookNum()) + "人浏览");
        holder.itemTvInvestmentTime.setText(list.get(position).getProjectTime());

        // The project view block is hidden on every row and the second time field shown on every
        // row, carrying the same time as itemTvInvestmentTime.
        holder.item_project_view_ll.setVisibility(View.GONE);
        holder.mItemTvInvestmentTime1.setVisibility(View.VISIBLE);
        holder.mItemTvInvestmentTime1.setText(list.get(position).getProjectTime());


        String aIsLike = list.get(position).getProjectIsLike();

        // Only the exact string "0" means not liked; null or any other value, such as "1", selects
        // the praise icon.
        if ("0".equals(aIsLike)) {
            holder.itemIvInvestmentPraise.setSelected(false);
        } else {
            holder.itemIvInvestmentPraise.setSelected(true);
        }
        // position is the one captured at this bind; the listener receives the clicked view v, so
        // it tells the row body, praise icon, praise count and star apart by v. itemClickListener
        // is read at click time, so it must be set before the first click.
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
        holder.itemIvInvestmentStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // With noData set and, say, 5 items, only position 4 shows the footer; every other row
        // hides it so a recycled holder does not carry it over.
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
     * One listener shared by every row, assigned through setOnItemClickListener.
     */
    OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_investmentP)
        LinearLayout itemLlayoutInvestmentP;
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

        @BindView(R.id.item_tv_investment_time1)
        TextView mItemTvInvestmentTime1;
        @BindView(R.id.item_project_view_ll)
        LinearLayout item_project_view_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
