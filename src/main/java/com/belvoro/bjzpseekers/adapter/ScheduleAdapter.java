/*
 * Binds one interview invitation per row from the caller's list inside a swipe-menu list.
 * SwipeMenuAdapter asks onCreateContentView for the row layout, and onCompatCreateViewHolder wraps
 * that view in a ViewHolder. A noData flag decides whether the no-data block inside the last row
 * is shown.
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
import com.belvoro.bjzpseekers.adapter.recruit.PlanDayBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * 日程安排：每行一次面试邀请（对方头像、名字、面试时间、地点），列表按引用持有。
 */
public class ScheduleAdapter extends SwipeMenuAdapter<ScheduleAdapter.ViewHolder> {

    Context context;
    List<PlanDayBean.DataBean> list;
    /**
     * Starts false, and only setNoData changes it.
     */
    boolean noData = false;

    public ScheduleAdapter(Context context, List<PlanDayBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * When true, the no-data block shows under the last row. Rows must be bound again for a change
     * to appear.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // This inflates only the content part of a row; the holder is then made in
        // onCompatCreateViewHolder from the view the library passes back.
        return LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    /**
     * For example, with three rows and noData true, only position 2 shows the block. With an empty
     * list no row is bound at all, so the block never appears.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlanDayBean.DataBean bean = list.get(position);
        // The image URL is MyUrl.baseImg with the bean's headImg appended, and icon_morentou is
        // passed to GlideUtil along with it.
        GlideUtil.ShowCircleImg(context, MyUrl.baseImg + bean.getHeadImg(), holder.itemScheduleHead, R.mipmap.icon_morentou);
        holder.itemScheduleName.setText(bean.getName());
        // The time and the place are shown exactly as the bean gives them, after fixed labels.
        holder.itemScheduleTime.setText("面试时间：" + bean.getMsTime());
        holder.itemScheduleAddress.setText("面试地点：" + bean.getMsAddress());
        // Visibility is set both ways, because recycled holders keep their old state.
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemScheduleHead;
        TextView itemScheduleName;
        TextView itemScheduleTime;
        TextView itemScheduleAddress;
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            itemScheduleHead = itemView.findViewById(R.id.item_schedule_head);
            itemScheduleName = itemView.findViewById(R.id.item_schedule_name);
            itemScheduleTime = itemView.findViewById(R.id.item_schedule_time);
            itemScheduleAddress = itemView.findViewById(R.id.item_schedule_address);
            includeLlayoutNoData = itemView.findViewById(R.id.include_llayout_noData);
        }
    }
}
