/*
 * Shows creation projects in a swipe-menu RecyclerView. Each row gets its title, subject, content,
 * an outline flag and a time from the item at its position. A tap on a row goes to the registered
 * OnItemClickListener with that position. The list is kept by reference, so the caller edits it
 * and then notifies the adapter. setNoData adds a "no data" footer to the last row.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.CreationBean;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

/**
 * @Description: 创作
 */
public class CreationAdapter extends SwipeMenuAdapter<CreationAdapter.ViewHolder> {
    private Context context;
    private List<CreationBean.DataBean> list;
    /**
     * When true, the last row also shows the include_llayout_noData footer.
     */
    boolean noData = false;//是否无数据

    public CreationAdapter(Context context, List<CreationBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * This only stores the flag and does not refresh anything. It takes effect the next time rows
     * are bound, so the caller must notify the adapter.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the row takes the parent's layout params but is not
        // added to it; the RecyclerView attaches the view itself.
        return LayoutInflater.from(context).inflate(R.layout.item_creation, parent, false);
    }

    @Override
    public CreationAdapter.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new CreationAdapter.ViewHolder(realContentView);

    }

    @Override
    public void onBindViewHolder(CreationAdapter.ViewHolder holder, int position) {
        holder.itemTvCreationTitle.setText("项目:" + list.get(position).getProjectTitle());
        String tiCai = list.get(position).getProjectTiCai();
        // Exactly one trailing comma is dropped: "a,b," shows as "a,b", while "a,," keeps one
        // comma. A null value skips the trim and prints as "null".
        if (!TextUtils.isEmpty(tiCai)&&tiCai.endsWith(",")){
            holder.itemTvCreationType.setText("题材:" + tiCai.substring(0, tiCai.length() - 1));
        }else {
            holder.itemTvCreationType.setText("题材:" + tiCai);
        }
        holder.itemTvCreationDemand.setText(list.get(position).getProjectContent());
        String type = list.get(position).getProjectType();
        // Only the string "1" shows 有大纲 (has outline); null or any other value shows 无大纲.
        if ("1".equals(type))
            holder.itemTvCreationOutline.setText("有大纲");
        else holder.itemTvCreationOutline.setText("无大纲");
        holder.itemTvCreationTime.setText(list.get(position).getProjectTime());

        holder.itemLlayoutCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the position bound here, and the listener uses it as an index into its
                // list.
                itemClickListener.onItemClick(v, position);
            }
        });
        // The footer shows only on the last row while noData is set; for example, with 5 items it
        // shows at position 4. Both branches set visibility because a recycled holder keeps the
        // state of the row it showed before.
        if (noData&&position==(list.size()-1)){
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        }else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Receives row taps. It is unset until setOnItemClickListener is called, so it must be set
     * before any row can be tapped.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_creation)
        LinearLayout itemLlayoutCreation;
        @BindView(R.id.item_tv_creation_title)
        TextView itemTvCreationTitle;
        @BindView(R.id.item_tv_creation_type)
        TextView itemTvCreationType;
        @BindView(R.id.item_tv_creation_demand)
        TextView itemTvCreationDemand;
        @BindView(R.id.item_tv_creation_outline)
        TextView itemTvCreationOutline;
        @BindView(R.id.item_tv_creation_time)
        TextView itemTvCreationTime;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }

}
