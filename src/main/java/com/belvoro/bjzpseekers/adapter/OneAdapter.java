/*
 * Renders one card layout in two modes chosen once by the constructor's type. With type 1 the list
 * holds ZPHomeBean person entries; with any other value it holds QZHomeBean post entries.
 * onBindViewHolder casts each item to the matching class and fills the shared views. In post mode
 * it hides the age, address and separator views and shows different icons. Taps on the photo, the
 * call icon and the whole card all go to one listener with the row position. The listener tells
 * them apart only by the view passed in.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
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

public class OneAdapter extends RecyclerView.Adapter<OneAdapter.ViewHolder> {

    Context context;
    /**
     * Element type is unchecked at compile time; the casts in onBindViewHolder decide what the
     * list must hold.
     */
    List<?> list = new ArrayList<>();
    //1招聘,2求职
    int type = 0;


    /**
     * The list and type must agree: type 1 needs ZPHomeBean.DataBean.DataListBean items and
     * anything else needs QZHomeBean.DataBean.DataListBean, or binding throws ClassCastException.
     */
    public OneAdapter(Context context,
                      List<?> list,
                      int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_one, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Only the exact value 1 selects person mode. The default 0, as well as 2, fall through to
        // post mode.
        if (type == 1) {
            holder.tvItemOneAge.setVisibility(View.VISIBLE);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_position);
            // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to
            // its natural size first; without them the icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvItemOneProfessional.setCompoundDrawables(drawable, null, null, null);
            holder.viewItemOneProfessional.setVisibility(View.VISIBLE);
            holder.tvItemOneAddress.setVisibility(View.VISIBLE);
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_state);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.tvItemOneType.setCompoundDrawables(drawable1, null, null, null);

            // The cast is safe only when the list matches the type passed to the constructor.
            ZPHomeBean.DataBean.DataListBean bean = (ZPHomeBean.DataBean.DataListBean) list.get(position);

            // "1".equals also copes with a null gender, which falls into the else branch. Gender
            // "1" gives a selected, blue age badge; any other value, null included, gives an
            // unselected, red one.
            if ("1".equals(bean.getPeopleGender())) {
                holder.tvItemOneAge.setSelected(true);
                holder.tvItemOneAge.setBackgroundResource(R.drawable.bg_blue_corner_4);
            }else{
                holder.tvItemOneAge.setSelected(false);
                holder.tvItemOneAge.setBackgroundResource(R.drawable.bg_red_corner_4);
            }

            // The image path from the bean is appended to MyUrl.baseImg to form the address that
            // GlideUtil loads into the photo view.
            GlideUtil.ShowImage(context, MyUrl.baseImg + bean.getPeopleImage(), holder.ivItemOneImg);
            holder.tvItemOneName.setText(bean.getPeopleName());
            holder.tvItemOneAge.setText(bean.getPeopleAge());
            holder.tvItemOneMoney.setText(bean.getPeopleSalary());
            holder.tvItemOneProfessional.setText(bean.getPeoplePosition());
            holder.tvItemOneAddress.setText(bean.getPeopleAddress());
            holder.tvItemOneType.setText(bean.getPeopleJobTypeId());
            holder.tvItemOneYears.setText(bean.getPeopleExperienceId());
            holder.tvItemOneLevel.setText(bean.getPeopleDegreeId());

        } else {
            // In post mode the age, separator and address views are hidden, so their text is not
            // set below.
            holder.tvItemOneAge.setVisibility(View.GONE);
            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_gongsi);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tvItemOneProfessional.setCompoundDrawables(drawable, null, null, null);
            holder.viewItemOneProfessional.setVisibility(View.GONE);
            holder.tvItemOneAddress.setVisibility(View.GONE);
            Drawable drawable1 = context.getResources().getDrawable(R.mipmap.icon_location);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            holder.tvItemOneType.setCompoundDrawables(drawable1, null, null, null);

            QZHomeBean.DataBean.DataListBean bean = (QZHomeBean.DataBean.DataListBean) list.get(position);

            GlideUtil.ShowImage(context, MyUrl.baseImg + bean.getPostImage(), holder.ivItemOneImg);
            holder.tvItemOneName.setText(bean.getPostPosition());
            holder.tvItemOneMoney.setText(bean.getPostSalary());
            holder.tvItemOneProfessional.setText(bean.getPostName());
            // In this mode the type view shows the post's address, next to the location icon set
            // above.
            holder.tvItemOneType.setText(bean.getPostAddress());

            holder.tvItemOneYears.setText(bean.getPostExperienceId());
            holder.tvItemOneLevel.setText(bean.getPostDegreeId());

        }

        // The photo, the call icon and the card share one listener and one position. The listener
        // must be set before any tap, since it is called without a check.
        holder.ivItemOneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onItemClickListener.onItemClick(v, position);
            }
        });
        // ivItemOneCall comes from findViewById in the holder constructor rather than from the
        // binding. The row layout must therefore contain iv_item_one_call, or this line fails on a
        // null view.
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
        @BindView(R.id.lv_item_one)
        LinearLayout lvItemOne;

        /**
         * Filled by findViewById in the constructor; these plain fields are not part of the
         * generated binding.
         */
        public ImageView ivItemOneCall;

        public LinearLayout lvItemOneCollection;
        public LinearLayout lvItemOneDisslike;
        @BindView(R.id.lv_item_one_call)
        LinearLayout lvItemOneCall;
        @BindView(R.id.view_item_one_professional)
        TextView viewItemOneProfessional;

        public ViewHolder(View itemView) {
            super(itemView);

            // findViewById returns null when an id is absent, whereas the annotated fields fail at
            // bind time.
            lvItemOneCollection = itemView.findViewById(R.id.lv_item_one_collection);
            lvItemOneDisslike = itemView.findViewById(R.id.lv_item_one_disslike);
            ivItemOneCall=itemView.findViewById(R.id.iv_item_one_call);

            // Runs the generated binding, which fills every @BindView field. The returned Unbinder
            // is not kept, so these fields are never cleared.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Shared by all three click targets in every row.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
