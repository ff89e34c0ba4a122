/*
 * Shows a list of picture entries in which the literal string "addPic" marks an add-picture slot
 * and every other string is an image location loaded through GlideUtil. Each bind switches
 * visibility so that a row shows either the add icon alone or the picture with its delete icon.
 * Taps on the add icon and on the delete icon both go to the one OnItemClickListener with the
 * bound position, and the receiver tells them apart by the clicked view. The list is kept by
 * reference, so changes the caller makes to it show up only after the adapter is notified.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.UtilBox;

import java.util.List;

public class AddPicAdapter extends RecyclerView.Adapter<AddPicAdapter.ViewHolder> {
    private Context context;
    /**
     * Entries are compared against "addPic" with equals, so none may be null.
     */
    private List<String> list;
    /**
     * Must be set before the first tap on an add or delete icon, because both handlers call it
     * without a null check.
     */
    private OnItemClickListener listener;

    public AddPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public AddPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final AddPicAdapter.ViewHolder holder, final int position) {
        // Sentinel slot: only the add icon is visible, and the picture and delete icons are hidden
        // so a recycled holder does not keep showing an old image.
        if (list.get(position).equals("addPic")) {
            holder.mAddPic.setVisibility(View.VISIBLE);
            holder.mImagePic.setVisibility(View.GONE);
            holder.deletePic.setVisibility(View.GONE);
            // The placeholder and error images are the same icon as the loaded resource, so the
            // add slot shows that icon in every load state.
            Glide.with(context).load(R.mipmap.icon_tiantu).placeholder(R.mipmap.icon_tiantu).error(R.mipmap.icon_tiantu).into(holder.mAddPic);
        } else {
            holder.mAddPic.setVisibility(View.GONE);
            holder.mImagePic.setVisibility(View.VISIBLE);
            holder.deletePic.setVisibility(View.VISIBLE);

            GlideUtil.ShowImage(context,list.get(position),holder.mImagePic);
        }
        // Both image views are sized on every bind, whichever one is visible, using the px_120
        // dimension and the factor 0.333f passed to UtilBox.setViewWidthHeight.
        UtilBox.setViewWidthHeight(context, holder.mImagePic, (int) context.getResources().getDimension(R.dimen.px_120), 0.333f);
        UtilBox.setViewWidthHeight(context, holder.mAddPic, (int) context.getResources().getDimension(R.dimen.px_120), 0.333f);

        // Both handlers report the position captured at bind time, and the receiver can tell add
        // from delete by the id of the view it is given.
        holder.mAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The three fields are assigned by ButterKnife.bind through the matching ViewBinding class,
     * and they are null again after that binding is unbound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addPic)
        ImageView mAddPic;
        @BindView(R.id.imagePic)
        ImageView mImagePic;
        @BindView(R.id.deletePic)
        ImageView deletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces any earlier listener, and the handlers attached on the next bind call whichever
     * listener is set at tap time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
