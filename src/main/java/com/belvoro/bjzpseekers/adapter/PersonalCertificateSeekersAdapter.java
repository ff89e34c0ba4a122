/*
 * Shows a grid or list of picture tiles, one per string in the caller's list, with Glide loading
 * each string into the tile's image. An entry equal to the text form of the icon_tiantu resource
 * id marks a tile with no picture, and its delete icon is hidden. Taps on either the picture or
 * the delete icon go, with the row position, to the listener set through
 * setOnAddOrDelPicClickListener. The listener tells the two apart by the view it receives.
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

public class PersonalCertificateSeekersAdapter extends RecyclerView.Adapter<PersonalCertificateSeekersAdapter.ViewHolder> {
    private Context context;
    private List<String> list;

    public PersonalCertificateSeekersAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_pic_adapter_personal_seeker, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The marker is String.valueOf of the resource id, so the caller must store that exact
        // string for the tile to count as empty. equals is called on the entry, so a null entry
        // throws here.
        if (list.get(position).equals(String.valueOf(R.mipmap.icon_tiantu))) {
            holder.mDeletePic.setVisibility(View.GONE);
        } else {
            holder.mDeletePic.setVisibility(View.VISIBLE);
        }
        // asBitmap decodes the result as a still bitmap. The placeholder and error image are both
        // icon_tiantu, so a tile shows that same icon while loading and when the string cannot be
        // loaded.
        Glide.with(context)
                .load(list.get(position))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .placeholder(R.mipmap.icon_tiantu)
                .error(R.mipmap.icon_tiantu)
                .into(holder.mItemPic);
        holder.mItemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener must be set before tiles can be
                // tapped.
                itemClickListener.onItemClick(v, position);
            }
        });

        holder.mDeletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same listener and position as the picture tap; only the view passed in differs.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemPic)
        ImageView mItemPic;
        @BindView(R.id.deletePic)
        ImageView mDeletePic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnItemClickListener itemClickListener;

    /**
     * Stores the one listener that handles both picture and delete taps.
     */
    public void setOnAddOrDelPicClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }
}
