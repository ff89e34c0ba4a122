/*
 * Shows one picture cell per string in the list. An entry equal to the decimal text of the
 * R.mipmap.icon_tiantu resource id marks the add slot, which shows only defaultPic. Any other
 * entry is loaded with Glide into itemPic, with a delete icon shown. Taps on the add and delete
 * icons go to two separate listeners, set by setOnAddPicClickListener and
 * setOnDeletePicClickListener. Both must be set before the matching icon is tapped.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class CompanyApplyHandCardAdapter extends RecyclerView.Adapter<CompanyApplyHandCardAdapter.ViewHolder> {

    Context context;
    List<String> list;
    OnItemClickListener itemClickListener;
    /**
     * Receives taps on deletePic with the cell position.
     */
    OnItemClickListener OnDeleteClickListener;

    public CompanyApplyHandCardAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_company_upimg_hand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The marker is compared as text, so the owner must put
        // String.valueOf(R.mipmap.icon_tiantu) into the list for the add slot. A null entry throws
        // NullPointerException here.
        if (list.get(position).equals(String.valueOf(R.mipmap.icon_tiantu))){
            //默认加号图
            holder.itemPic.setVisibility(View.GONE);
            holder.defaultPic.setVisibility(View.VISIBLE);
            holder.deletePic.setVisibility(View.GONE);
        }else {//已有图片
            holder.itemPic.setVisibility(View.VISIBLE);
            holder.defaultPic.setVisibility(View.GONE);
            holder.deletePic.setVisibility(View.VISIBLE);
            // Both branches issue the same Glide request, so paths containing "storage" load
            // exactly like any other string. The decoded result is cached on disk (RESULT), and
            // icon_tiantu is shown while loading and on error.
            if (list.get(position).contains("storage")) {
                Glide.with(context).load(list.get(position)).asBitmap().
                        diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .placeholder(R.mipmap.icon_tiantu)
                        .error(R.mipmap.icon_tiantu)
                        .into(holder.itemPic);
            } else {
                Glide.with(context).load(list.get(position)).asBitmap().
                        diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .placeholder(R.mipmap.icon_tiantu)
                        .error(R.mipmap.icon_tiantu)
                        .into(holder.itemPic);
            }
        }

        // Both listeners are attached on every bind whichever icon is visible. A GONE view
        // receives no taps, so only the icon visible for this entry can fire. Each handler reports
        // the position captured at bind time.
        holder.defaultPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view,position);
            }
        });
        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws NullPointerException if setOnDeletePicClickListener has not been called
                // before a delete tap.
                OnDeleteClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.itemPic)
        ImageView itemPic;
        @BindView(R.id.defaultPic)
        ImageView defaultPic;
        @BindView(R.id.deletePic)
        ImageView deletePic;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives taps on the add placeholder; must be set before that icon is tapped.
     */
    public void setOnAddPicClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the delete listener in OnDeleteClickListener, separate from the add listener.
     */
    public void setOnDeletePicClickListener(OnItemClickListener itemClickListener){
        this.OnDeleteClickListener = itemClickListener;
    }
}
