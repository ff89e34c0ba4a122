/*
 * Shows job postings in a swipe-menu RecyclerView, one item_recruit row per list element.
 * SwipeMenuAdapter splits creation in two: onCreateContentView inflates the row content and
 * onCompatCreateViewHolder builds the holder from the view the library hands back.
 * onBindViewHolder copies posting fields into text views and routes row clicks to the listener
 * given to setOnItemClickListener, while setNoData adds a footer to the last row. The list is the
 * caller's own reference, so later changes show up once the adapter is notified.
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
import com.belvoro.bjzpseekers.bean.RecruitBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class RecruitAdapter extends SwipeMenuAdapter<RecruitAdapter.ViewHolder> {


    private List<RecruitBean.DataBean> list;
    private Context context;
    boolean noData = false;

    public RecruitAdapter(Context context, List<RecruitBean.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row takes parent's layout params while
        // attachment is left to the library.
        return LayoutInflater.from(context).inflate(R.layout.item_recruit, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemRecruitTitle.setText(list.get(position).getPostPosition());
        holder.itemRecruitCompany.setText(list.get(position).getPostName());
        holder.itemRecruitPrice.setText(list.get(position).getPostSalary());

        // Degree and experience are shown exactly as the bean returns them; every text is set on
        // each bind because holders are recycled.
        holder.itemRecruitEducation.setText(list.get(position).getPostDegreeId());
        holder.itemRecruitExperience.setText(list.get(position).getPostExperienceId());
        holder.itemRecruitTime.setText(list.get(position).getCreateTime());
        // Only the whole row is clickable; the listener gets the position captured at this bind
        // and must be set before a click arrives.
        holder.itemLlayoutRecruit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        // With noData true and 3 items, only position 2 shows the footer; the others hide it so a
        // recycled holder does not keep it.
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

    OnItemClickListener itemClickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_recruit)
        LinearLayout itemLlayoutRecruit;
        @BindView(R.id.item_recruit_title)
        TextView itemRecruitTitle;
        @BindView(R.id.item_recruit_price)
        TextView itemRecruitPrice;
        @BindView(R.id.item_recruit_company)
        TextView itemRecruitCompany;
        @BindView(R.id.item_recruit_education)
        TextView itemRecruitEducation;
        @BindView(R.id.item_recruit_experience)
        TextView itemRecruitExperience;
        @BindView(R.id.item_recruit_time)
        TextView itemRecruitTime;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
