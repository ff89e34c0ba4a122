/*
 * Shows a list of resume entries in a RecyclerView, one row per CollectResumeListBean.DataBean in
 * the list supplied by the caller. onCreateViewHolder inflates the item_resume row, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills the row with the
 * entry's name, age, salary, position, address and three further fields, colours the age badge by
 * gender, and shows a no-data footer inside the last row when setNoData(true) was called. Taps on
 * the row body and on the collect icon both go to the listener registered with
 * setOnItemClickListener. The adapter reads the caller's list directly, so changes to that list
 * need a notify call to show up.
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

import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.CollectResumeListBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class ResumeAdapter extends RecyclerView.Adapter<ResumeAdapter.ViewHolder> {
    Context mContext;
    OnItemClickListener itemClickListener;
    List<CollectResumeListBean.DataBean> list;
    /**
     * Set through setNoData. When it is true, the footer view is shown in the last row only.
     */
    boolean noData = false;

    public ResumeAdapter(Context mContext, List<CollectResumeListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setNoData(boolean noData) {
        this.noData = noData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_resume, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // TextUtils.isEmpty treats both null and "" as empty, so an entry without a name hides the
        // itemLlayoutResumeP block; otherwise the block is shown again, which also resets recycled
        // holders.
        if (TextUtils.isEmpty(list.get(position).getPeopleName())) {
            holder.itemLlayoutResumeP.setVisibility(View.GONE);
        } else {
            holder.itemLlayoutResumeP.setVisibility(View.VISIBLE);
        }

        //简历条目
        holder.itemLlayoutResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers pass the clicked view and the position captured when this holder
                // was last bound. The receiver tells a row tap from a collect tap by the view:
                // itemLlayoutResume versus collectIv.
                itemClickListener.onItemClick(v, position);
            }
        });
        //收藏
        holder.collectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });

        // The image address is MyUrl.baseImg followed by the entry's image path. It is handed to
        // GlideUtil.ShowCircleImg along with the head ImageView and the R.mipmap.icon_morentou
        // resource.
        GlideUtil.ShowCircleImg(mContext, MyUrl.baseImg + list.get(position).getPeopleImage(), holder.itemIvResumeHead, R.mipmap.icon_morentou);
        holder.itemTvResumeName.setText(list.get(position).getPeopleName());
        // Appending "" turns the age into a String, so the CharSequence form of setText is used.
        holder.itemTvResumeAge.setText(list.get(position).getPeopleAge()+"");
        holder.itemTvResumePrice.setText(list.get(position).getPeopleSalary());
        holder.itemTvResumePosition.setText(list.get(position).getPeoplePosition());
        holder.itemTvResumeAddress.setText(list.get(position).getPeopleAddress());
        holder.itemTvResumeJob.setText(list.get(position).getPeopleJobTypeId());
        holder.itemTvResumeYears.setText(list.get(position).getPeopleExperienceId());
        holder.itemTvResumeEducation.setText(list.get(position).getPeopleDegreeId());

        //性别
        if (list.get(position).getPeopleGender() == 1) {
            // Only a gender value of exactly 1 gives the blue background and the unselected state.
            // Every other value, 0 included, gives the red background with the view selected.
            holder.itemTvResumeAge.setBackgroundResource(R.drawable.bg_blue_corner_4);
            holder.itemTvResumeAge.setSelected(false);
        } else {
            holder.itemTvResumeAge.setSelected(true);
            holder.itemTvResumeAge.setBackgroundResource(R.drawable.bg_red_corner_4);

        }

        // With noData true and 5 entries, only position 4 shows the footer. Every other row hides
        // it, which also clears the footer from recycled holders that showed it before.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is the list size alone, so the footer adds no extra row; it lives inside the
        // last entry's layout.
        return list.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Must be set before rows are tapped, since both click handlers call it.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row's views. The fields are package-private so that
     * ResumeAdapter$ViewHolder_ViewBinding can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_resumeP)
        LinearLayout itemLlayoutResumeP;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;
        @BindView(R.id.item_iv_resume_head)
        ImageView itemIvResumeHead;
        @BindView(R.id.item_tv_resume_name)
        TextView itemTvResumeName;
        @BindView(R.id.item_tv_resume_age)
        TextView itemTvResumeAge;
        @BindView(R.id.item_tv_resume_price)
        TextView itemTvResumePrice;
        @BindView(R.id.item_tv_resume_position)
        TextView itemTvResumePosition;
        @BindView(R.id.item_tv_resume_address)
        TextView itemTvResumeAddress;
        @BindView(R.id.item_tv_resume_Job)
        TextView itemTvResumeJob;
        @BindView(R.id.item_tv_resume_years)
        TextView itemTvResumeYears;
        @BindView(R.id.item_tv_resume_Education)
        TextView itemTvResumeEducation;
        @BindView(R.id.item_llayout_resume)
        LinearLayout itemLlayoutResume;
        @BindView(R.id.collectIv)
        ImageView collectIv;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated row through
            // ResumeAdapter$ViewHolder_ViewBinding. An id missing from item_resume fails here,
            // when the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
