/*
 * Fills a swipe-menu RecyclerView with one row per RecruitmentSeekerFragmentBean.DataBean.
 * onCreateContentView inflates the row layout, onCompatCreateViewHolder wraps it in a ViewHolder
 * whose fields ButterKnife binds, and onBindViewHolder copies one bean's fields into those views
 * and wires the row click. The list is kept by reference, so the row count follows whatever the
 * caller puts into it, and the caller must notify the adapter after changing it. The noData flag
 * and the click listener are set by callers and are only read during binding and clicks.
 */
package com.belvoro.bjzpseekers.adapter;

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
import com.belvoro.bjzpseekers.bean.RecruitmentSeekerFragmentBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
* 功能：求职信息适配器
*/
public class RecruitmentSeekerFragmentAdapter extends
        SwipeMenuAdapter<RecruitmentSeekerFragmentAdapter.ViewHolder> {

    private Context context;
    /**
     * Same list object the caller passed in; getItemCount and every bind read it directly.
     */
    private List<RecruitmentSeekerFragmentBean.DataBean> list;
    /**
     * Must be set through setOnItemClicksListener before a row can be tapped, because the click
     * handler calls it with no null check.
     */
    OnItemClickListener itemClickListener;

    /**
     * When true, only the last row shows the no-data footer; the change is seen on the next bind,
     * not immediately.
     */
    boolean noData = false;

    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    public RecruitmentSeekerFragmentAdapter(Context context, List<RecruitmentSeekerFragmentBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Passing the parent with attach false keeps the row's XML layout parameters while leaving
        // the attaching to RecyclerView.
        return LayoutInflater.from(context).inflate(R.layout.item_recruitment_seeker_fragment, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // TextUtils.isEmpty treats both null and "" as empty, so a bean without a position hides
        // the whole parent block of the row.
        if (TextUtils.isEmpty(list.get(position).getPostPosition())) {
            holder.itemLlayoutSeekerRecruitmentP.setVisibility(View.GONE);
        } else {
            holder.itemLlayoutSeekerRecruitmentP.setVisibility(View.VISIBLE);
        }

        //头像加载
        GlideUtil.ShowCircleImg(context, MyUrl.baseImg + list.get(position).getPostImage(), holder.mItemIvSeekerRecruitmentHead);
        //岗位
        holder.mItemTvSeekerRecruitmentTitle.setText(list.get(position).getPostPosition());
        //薪资
        holder.mItemTvSeekerRecruitmentPrice.setText(list.get(position).getPostSalary());
        //公司名称
        holder.mItemTvSeekerRecruitmentCompany.setText(list.get(position).getPostName());

        //地址
        String address = list.get(position).getPostAddress();
        // Null or empty address sets the text to "" explicitly so a recycled row does not keep the
        // previous item's address.
        if (address == null || "".equals(address)) {
            holder.mItemTvSeekerRecruitmentAddress.setText("");
        } else {
            // Addresses longer than seven characters are cut: a ten-character address shows its
            // first seven characters followed by "...", while one of exactly seven is shown whole.
            if (address.length() > 7) {
                holder.mItemTvSeekerRecruitmentAddress.setText(address.substring(0, 7).toString() + "...");
            } else {
                holder.mItemTvSeekerRecruitmentAddress.setText(list.get(position).getPostAddress());
            }
        }
        //工作经验
        holder.mItemTvSeekerRecruitmentYears.setText(list.get(position).getPostExperienceId());
        //学历
        holder.mItemTvSeekerRecruitmentEducation.setText(list.get(position).getPostDegreeId());

        //点击监听
        holder.mItemLlayoutSeekerRecruitment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; because a new listener is attached on every
                // bind, a recycled row always reports the position it was last bound to.
                itemClickListener.onItemClick(v, position);
            }
        });

        // The footer is tied to the last index, so with a list of 5 and noData true only position
        // 4 shows it; every other row sets it GONE so a recycled footer row does not keep it
        // visible.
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
     * Holds the row views for one item; fields are filled in the constructor through ButterKnife.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_llayout_seeker_recruitmentP)
        LinearLayout itemLlayoutSeekerRecruitmentP;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;
        @BindView(R.id.item_tv_seeker_recruitment_company)
        TextView mItemTvSeekerRecruitmentCompany;
        @BindView(R.id.item_tv_seeker_recruitment_title)
        TextView mItemTvSeekerRecruitmentTitle;
        @BindView(R.id.item_tv_seeker_recruitment_price)
        TextView mItemTvSeekerRecruitmentPrice;
        @BindView(R.id.item_iv_seeker_recruitment_head)
        ImageView mItemIvSeekerRecruitmentHead;
        @BindView(R.id.item_tv_seeker_recruitment_address)
        TextView mItemTvSeekerRecruitmentAddress;
        @BindView(R.id.item_tv_seeker_recruitment_years)
        TextView mItemTvSeekerRecruitmentYears;
        @BindView(R.id.item_tv_seeker_recruitment_Education)
        TextView mItemTvSeekerRecruitmentEducation;
        @BindView(R.id.item_llayout_seeker_recruitment)
        LinearLayout mItemLlayoutSeekerRecruitment;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through
            // RecruitmentSeekerFragmentAdapter$ViewHolder_ViewBinding, which throws if any
            // required id is absent from the inflated row.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClicksListener(OnItemClickListener itemClickListener) {
        // Replaces any earlier listener; rows bound before this call use the new one, since the
        // handler reads the field at click time.
        this.itemClickListener = itemClickListener;
    }

}
