/*
 * Lists one row per CollectSeekerFragmentBean.DataBean inside a swipe-menu RecyclerView. Each row
 * shows the project's volume, subject, status, like and view counts, and time. The row content
 * comes from onCreateContentView, and the SwipeMenuAdapter base hands a view to
 * onCompatCreateViewHolder, which wraps it in the ButterKnife-bound ViewHolder. The owner must
 * call setOnItemClickListener before rows are tapped. It may call setNoData so that the last row
 * shows a no-data block.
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
import com.belvoro.bjzpseekers.bean.CollectSeekerFragmentBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class CollectSeekerAdapter extends SwipeMenuAdapter<CollectSeekerAdapter.ViewHolder> {
    private Context context;
    /**
     * Holds the caller's list reference with no default, so a null list makes getItemCount throw.
     */
    private List<CollectSeekerFragmentBean.DataBean> list;
    OnItemClickListener itemClickListener;
    /**
     * When true, only the row at the last position shows includeLlayoutNoData.
     */
    boolean noData=false;

    public CollectSeekerAdapter(Context context, List<CollectSeekerFragmentBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_collect_seeker, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The wrapper is hidden when the title is null or empty. The title text below is set in
        // both cases, so it is only visible when the wrapper is shown.
        if (TextUtils.isEmpty(list.get(position).getProjectTitle())){
            holder.itemLlayoutCreationP.setVisibility(View.GONE);
        }else {
            holder.itemLlayoutCreationP.setVisibility(View.VISIBLE);
        }
        holder.mItemTvCreationTitle.setText("项目体量："+list.get(position).getProjectTitle());
        holder.mItemTvCreationType.setText("题材："+list.get(position).getProjectTiCai());
        holder.mItemTvCreationDemand.setText("项目状态："+list.get(position).getProjectType());
        // A null or empty like count shows "0人点赞". Any other value goes through
        // UtilBox.moneyFormat before the suffix is added.
        if (list.get(position).getProjectLaudNum()!=null&&!"".equals(list.get(position).getProjectLaudNum())) {
            holder.mItemTvCreationOutline.setText(UtilBox.moneyFormat(list.get(position).getProjectLaudNum())+"人点赞");
        } else {
            holder.mItemTvCreationOutline.setText("0人点赞");
        }
        // View count, handled the same way: null or empty shows "0人浏览", and any other value is
        // formatted by UtilBox.moneyFormat.
        if (list.get(position).getProjectLookNum()!=null&&!"".equals(list.get(position).getProjectLookNum())) {
            holder.mItemTvCreationLiulan.setText(UtilBox.moneyFormat(list.get(position).getProjectLookNum())+"人浏览");
        } else {
            holder.mItemTvCreationLiulan.setText("0人浏览");
        }
        holder.mItemTvCreationTime.setText(list.get(position).getProjectTime());

        holder.mItemLlayoutCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time. Tapping before
                // setOnItemClickListener has run throws NullPointerException.
                itemClickListener.onItemClick(view,position);
            }
        });
        //获取最后一条，设置noData
        if (noData){
            // With 3 items and noData true, only position 2 shows the block. Visibility is set in
            // every branch because recycled holders may keep it visible from a previous bind.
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
     * Row views, filled by ButterKnife.bind in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        /** 标题 */
        @BindView(R.id.item_tv_creation_title)
        TextView mItemTvCreationTitle;
        /** 类型 */
        @BindView(R.id.item_tv_creation_type)
        TextView mItemTvCreationType;
        /**
         * Shows the "项目状态" line, filled from getProjectType.
         */
        @BindView(R.id.item_tv_creation_demand)
        TextView mItemTvCreationDemand;
        /**
         * Shows the like-count line, filled from getProjectLaudNum.
         */
        @BindView(R.id.item_tv_creation_outline)
        TextView mItemTvCreationOutline;
        /** 浏览量 */
        @BindView(R.id.item_tv_creation_liulan)
        TextView mItemTvCreationLiulan;
        /** 时间 */
        @BindView(R.id.item_tv_creation_time)
        TextView mItemTvCreationTime;
        /** item */
        @BindView(R.id.item_llayout_creation)
        LinearLayout mItemLlayoutCreation;
        /**
         * Wrapper around the title line; hidden when getProjectTitle is empty.
         */
        @BindView(R.id.item_llayout_creationP)
        LinearLayout itemLlayoutCreationP;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must be set before rows are tapped; the row click handler reads this field at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
