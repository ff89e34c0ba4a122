/*
 * Binds a list of TestBean sections into RecyclerView rows. Each row shows an optional heading,
 * then one TextView per ItemBean, and these lines are rebuilt from scratch in onBindViewHolder.
 * The adapter holds the caller's list by reference, so getItemCount and onBindViewHolder always
 * read the same list. Rows reflect changes to that list only after the adapter is notified.
 */
package com.belvoro.bjzpseekers.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.ItemBean;
import com.belvoro.bjzpseekers.bean.TestBean;

import java.util.List;

/**
 * 职位描述：每段先显示标题 type（为空则不显示），再逐行显示 list 中每项的 city。
 */
public class SeekerDetailsAdapter extends RecyclerView.Adapter<SeekerDetailsAdapter.ViewHolder> {

    /**
     * Used for every inflation: once for the row, and once for each line inside it.
     */
    Context context;
    List<TestBean> list;

    public SeekerDetailsAdapter(Context context, List<TestBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row layout's params, and leaves adding
        // the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seeker_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestBean bean = list.get(position);
        if (TextUtils.isEmpty(bean.getType())) {
            // GONE rather than INVISIBLE, so an empty heading takes no space. The VISIBLE branch
            // is still needed, because a recycled holder may have been hidden for an earlier item.
            holder.itemSeekerDetailsType.setVisibility(View.GONE);
        } else {
            holder.itemSeekerDetailsType.setVisibility(View.VISIBLE);
            holder.itemSeekerDetailsType.setText(bean.getType());
        }
        // 复用的行先清空旧的内容
        holder.itemSeekerDetailsLl.removeAllViews();
        // A null inner list and an empty one give the same result: the heading, if any, with no
        // lines below it.
        if (bean.getList() != null) {
            for (ItemBean itemBean : bean.getList()) {
                // Inflated against the LinearLayout so the line gets params that fit it, then
                // added by hand. The cast requires the line layout's root to be a TextView.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_seeker_details_line, holder.itemSeekerDetailsLl, false);
                tv.setText(itemBean.getCity());
                holder.itemSeekerDetailsLl.addView(tv);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the two views once per created row, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemSeekerDetailsType;
        LinearLayout itemSeekerDetailsLl;

        public ViewHolder(View itemView) {
            super(itemView);
            itemSeekerDetailsType = itemView.findViewById(R.id.item_seeker_details_type);
            itemSeekerDetailsLl = itemView.findViewById(R.id.item_seeker_details_ll);
        }
    }
}
