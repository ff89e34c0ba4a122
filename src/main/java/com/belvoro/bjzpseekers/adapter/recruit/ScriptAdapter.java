/*
 * Shows a list of ScriptBean.DataBean entries in a RecyclerView, one inflated item_script row per
 * entry. onCreateViewHolder inflates the row and ViewHolder binds its views. onBindViewHolder then
 * fills the image and seven text fields from the entry at that position and wires three click
 * targets to a single listener. The caller supplies the list, and must supply the listener through
 * setOnItemClickListener before any row is tapped; the view passed to onItemClick tells which
 * target was hit.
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
import com.belvoro.bjzpseekers.bean.ScriptBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ScriptAdapter extends RecyclerView.Adapter<ScriptAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with its argument, so the adapter reads the
     * caller's list itself. Changes to that list show up once the caller notifies the adapter.
     */
    List<ScriptBean.DataBean> list = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public ScriptAdapter(Context context, List<ScriptBean.DataBean> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_script, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ScriptBean.DataBean dataBean = list.get(position);
        // The image URL is MyUrl.baseImg with the entry's image path appended.
        GlideUtil.ShowImage(context, MyUrl.baseImg + dataBean.getScriptImage(), holder.itemIvScriptPic);
        holder.itemTvScriptName.setText(dataBean.getScriptName());
        holder.itemTvScriptCollect.setText(dataBean.getScriptCollectNum());
        holder.itemTvScriptProfessional.setText(dataBean.getPosition());
        holder.itemTvScriptMoney.setText(dataBean.getScriptSalary());
        holder.itemTvScriptType.setText(dataBean.getScriptTheme());
        holder.itemTvScriptSucai.setText(dataBean.getScriptVolume());
        holder.itemTvScriptYear.setText(dataBean.getPeopleExperience());
        // The picture, the call icon and the whole row all report the same position. The callback
        // receives the clicked view, which is the only thing that tells them apart.
        holder.itemIvScriptPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at bind time, and the listener field must already
                // be set or this call fails.
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.itemIvScriptCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlayoutScript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list shows no rows.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_script_pic)
        MyImageView itemIvScriptPic;
        @BindView(R.id.item_tv_script_name)
        TextView itemTvScriptName;
        @BindView(R.id.item_tv_script_collect)
        TextView itemTvScriptCollect;
        @BindView(R.id.item_tv_script_money)
        TextView itemTvScriptMoney;
        @BindView(R.id.item_tv_script_professional)
        TextView itemTvScriptProfessional;
        @BindView(R.id.item_tv_script_type)
        TextView itemTvScriptType;
        @BindView(R.id.item_tv_script_sucai)
        TextView itemTvScriptSucai;
        @BindView(R.id.item_tv_script_year)
        TextView itemTvScriptYear;
        @BindView(R.id.item_iv_script_call)
        ImageView itemIvScriptCall;
        @BindView(R.id.item_llayout_script)
        LinearLayout itemLlayoutScript;
        /**
         * These two layouts are looked up with findViewById rather than bound, so each is null if
         * the row layout lacks its id.
         */
        public LinearLayout itemLlayoutScriptCollection;
        public LinearLayout itemLlayoutScriptDisslike;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLlayoutScriptCollection = itemView.findViewById(R.id.item_llayout_script_collection);
            itemLlayoutScriptDisslike = itemView.findViewById(R.id.item_llayout_script_disslike);
            // ButterKnife.bind fills the annotated fields through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
