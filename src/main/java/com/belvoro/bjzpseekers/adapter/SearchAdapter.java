/*
 * Shows search results in a RecyclerView in one of two modes fixed at construction: type 1 treats
 * list elements as ZPHomeBean talent entries, any other value as QZHomeBean job postings. Both
 * modes share the adapter_one row layout; onBindViewHolder shows or hides views and swaps the left
 * icons of two text views to suit the mode, then copies bean fields in. Three views per row
 * forward clicks to a single OnItemClickListener with the row position, so the listener must be
 * set before the user taps, and it tells the sources apart by the view it receives.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.belvoro.bjzpseekers.bean.QZHomeBean;
import com.belvoro.bjzpseekers.bean.ZPHomeBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    /**
     * The empty ArrayList is replaced by the constructor argument; its elements must match the
     * mode chosen by type, or the cast in onBindViewHolder throws ClassCastException.
     */
    List<?> list = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;

    /**
     * Only the value 1 is singled out; 0, 2 or any other value all take the job branch.
     */
    int type = 0;// type == 1 人才列表，否则职位列表

    public SearchAdapter(Context context, List<?> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the row root's XML layout parameters are not applied
        // and RecyclerView supplies its own defaults.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (type == 1) {
            holder.tvItemOneAge.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon is
            // given its minimum width and height before being attached to the left side.
            Drawable jobDrawable = context.getResources().getDrawable(R.mipmap.icon_position);
            jobDrawable.setBounds(0, 0, jobDrawable.getMinimumWidth(), jobDrawable.getMinimumHeight());
            holder.tvItemOneProfessional.setCompoundDrawables(jobDrawable, null, null, null);
            holder.viewItemOneProfessional.setVisibility(View.VISIBLE);
            holder.tvItemOneAddress.setVisibility(View.VISIBLE);
            Drawable jobTypeDrawable = context.getResources().getDrawable(R.mipmap.icon_state);
            jobTypeDrawable.setBounds(0, 0, jobTypeDrawable.getMinimumWidth(), jobTypeDrawable.getMinimumHeight());
            holder.tvItemOneType.setCompoundDrawables(jobTypeDrawable, null, null, null);

            ZPHomeBean.DataBean.DataListBean dataListBean = (ZPHomeBean.DataBean.DataListBean) list.get(position);
            // "1".equals also handles a null gender, which falls to the unselected state; the
            // selected flag lets the age view's drawables or colours change by gender.
            if ("1".equals(dataListBean.getPeopleGender())) {
                holder.tvItemOneAge.setSelected(true);
            } else {
                holder.tvItemOneAge.setSelected(false);
            }

            GlideUtil.ShowImage(context, MyUrl.baseImg + dataListBean.getPeopleImage(), holder.ivItemOneImg);
            holder.tvItemOneName.setText(dataListBean.getPeopleName());
            holder.tvItemOneAge.setText(dataListBean.getPeopleAge());
            holder.tvItemOneMoney.setText(dataListBean.getPeopleSalary());
            holder.tvItemOneProfessional.setText(dataListBean.getPeoplePosition());
            holder.tvItemOneAddress.setText(dataListBean.getPeopleAddress());
            holder.tvItemOneType.setText(dataListBean.getPeopleJobTypeId());
            holder.tvItemOneYears.setText(dataListBean.getPeopleExperienceId());
            holder.tvItemOneLevel.setText(dataListBean.getPeopleDegreeId());

        } else {
            // Job mode hides the age, second line and address views that talent mode shows, and
            // puts the address into tvItemOneType beside a location icon instead.
            holder.tvItemOneAge.setVisibility(View.GONE);
            Drawable jobDrawable = context.getResources().getDrawable(R.mipmap.icon_gongsi);
            jobDrawable.setBounds(0, 0, jobDrawable.getMinimumWidth(), jobDrawable.getMinimumHeight());
            holder.tvItemOneProfessional.setCompoundDrawables(jobDrawable, null, null, null);
            holder.viewItemOneProfessional.setVisibility(View.GONE);
            holder.tvItemOneAddress.setVisibility(View.GONE);
            Drawable jobTypeDrawable = context.getResources().getDrawable(R.mipmap.icon_location);
            jobTypeDrawable.setBounds(0, 0, jobTypeDrawable.getMinimumWidth(), jobTypeDrawable.getMinimumHeight());
            holder.tvItemOneType.setCompoundDrawables(jobTypeDrawable, null, null, null);

            // Here list elements must be QZHomeBean.DataBean.DataListBean; the name view shows the
            // post position and the professional view the post name.
            QZHomeBean.DataBean.DataListBean dataListBean = (QZHomeBean.DataBean.DataListBean) list.get(position);


            GlideUtil.ShowImage(context, MyUrl.baseImg + dataListBean.getPostImage(), holder.ivItemOneImg);
            holder.tvItemOneName.setText(dataListBean.getPostPosition());
            holder.tvItemOneMoney.setText(dataListBean.getPostSalary());
            holder.tvItemOneProfessional.setText(dataListBean.getPostName());
            holder.tvItemOneType.setText(dataListBean.getPostAddress());
            holder.tvItemOneYears.setText(dataListBean.getPostExperienceId());
            holder.tvItemOneLevel.setText(dataListBean.getPostDegreeId());
        }


        // The image, the call icon and the whole row all send the same callback with the same
        // position, so the listener must check the clicked view to decide what to do;
        // lvItemOneCall and the two views found by findViewById get no listener here.
        holder.ivItemOneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.ivItemOneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.lvItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Row count reads the caller's list directly, so changes to it need an adapter notify call
        // to show up.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Must be called before any row is tapped, since all three click handlers call this field
        // without a null check.
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_one_img)
        MyImageView ivItemOneImg;
        @BindView(R.id.tv_item_one_name)
        TextView tvItemOneName;
        @BindView(R.id.tv_item_one_age)
        TextView tvItemOneAge;
        @BindView(R.id.tv_item_one_money)
        TextView tvItemOneMoney;
        @BindView(R.id.tv_item_one_professional)
        TextView tvItemOneProfessional;
        @BindView(R.id.tv_item_one_address)
        TextView tvItemOneAddress;
        @BindView(R.id.tv_item_one_type)
        TextView tvItemOneType;
        @BindView(R.id.tv_item_one_years)
        TextView tvItemOneYears;
        @BindView(R.id.tv_item_one_level)
        TextView tvItemOneLevel;
        @BindView(R.id.iv_item_one_call)
        ImageView ivItemOneCall;
        @BindView(R.id.lv_item_one)
        LinearLayout lvItemOne;
        @BindView(R.id.lv_item_one_call)
        LinearLayout lvItemOneCall;
        @BindView(R.id.view_item_one_professional)
        TextView viewItemOneProfessional;
        /**
         * Not bound by ButterKnife; filled with findViewById in the constructor, so unlike the
         * required views they are simply null if the layout lacks these ids.
         */
        public LinearLayout lvItemOneCollection;
        public LinearLayout lvItemOneDisslike;

        public ViewHolder(View itemView) {
            super(itemView);
            lvItemOneCollection = itemView.findViewById(R.id.lv_item_one_collection);
            lvItemOneDisslike = itemView.findViewById(R.id.lv_item_one_disslike);
            // Binding runs after the two manual lookups and fills the annotated fields through
            // SearchAdapter$ViewHolder_ViewBinding, throwing if any required id is absent.
            ButterKnife.bind(this, itemView);
        }

    }

}
