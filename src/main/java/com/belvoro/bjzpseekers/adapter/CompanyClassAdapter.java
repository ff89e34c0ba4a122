/*
 * Lists class entries in a RecyclerView, one row per entry. Each row shows the entry's name, and a
 * check image only when the entry's checked flag is set. The adapter keeps the caller's list
 * reference rather than a copy. A caller that flips a checked flag or changes the list must notify
 * the adapter before rows redraw. Taps on a row's layout go, with the row position, to the
 * listener given to setOnItemClickListener.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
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
import com.belvoro.bjzpseekers.bean.ClassListBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class CompanyClassAdapter extends RecyclerView.Adapter<CompanyClassAdapter.ViewHolder> {

    Context mContext;
    /**
     * Shared with the caller; getItemCount and every bind read it live.
     */
    List<ClassListBean.DataBean> list;
    public CompanyClassAdapter(Context context , List<ClassListBean.DataBean> list){
        this.mContext=context;
        this.list=list;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_company_class,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemCompanyClassTitle.setText(list.get(position).getClassName());
        // Both branches set visibility because holders are recycled. A holder last bound to a
        // checked entry would otherwise keep showing the image for an unchecked one.
        if(list.get(position).isChecked()){
            holder.itemCompanyClassChickImg.setVisibility(View.VISIBLE);
        }else{
            holder.itemCompanyClassChickImg.setVisibility(View.GONE);
        }

        holder.itemCompanyClassLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check, so it must be set before any row can be
                // tapped. The position passed is the one captured when this row was bound.
                itemClickListener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_company_class_title)
        TextView itemCompanyClassTitle;
        @BindView(R.id.item_company_class_chick_img)
        ImageView itemCompanyClassChickImg;
        @BindView(R.id.item_company_class_ll)
        LinearLayout itemCompanyClassLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Set through setOnItemClickListener and read on each row click.
     */
    OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
