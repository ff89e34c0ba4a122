/*
 * Lists ScriptListBean.DataBean entries, one item_script_service row each, and can show a no-data
 * footer inside the last row. onBindViewHolder hides an entry's content when its script name is
 * empty, routes taps on the row and the collect icon to one shared listener, loads a circular
 * image, fills six text fields and toggles the footer. The footer depends on the noData flag set
 * through setNoData. The caller sets that flag and then refreshes the adapter so that rows already
 * shown change.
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
import com.belvoro.bjzpseekers.bean.ScriptListBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;

import java.util.List;

public class ScriptServiceAdapter extends RecyclerView.Adapter<ScriptServiceAdapter.ViewHolder> {

    Context mContext;
    List<ScriptListBean.DataBean> list;
    OnItemClickListener itemClickListener;
    /**
     * When true, the last row also shows the footer; the flag starts false.
     */
    boolean noData = false;

    public ScriptServiceAdapter(Context mContext, List<ScriptListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Only stores the flag; rows already bound keep their footer state until they are rebound.
     */
    public void setNoData(boolean noData) {
        this.noData = noData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_script_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An entry with a null or empty script name keeps its row but hides the content group.
        // Visibility is set both ways because a recycled holder carries the previous entry's
        // state.
        if (TextUtils.isEmpty(list.get(position).getScriptName())) {
            holder.itemLlayoutScriptServiceP.setVisibility(View.GONE);
        } else {
            holder.itemLlayoutScriptServiceP.setVisibility(View.VISIBLE);
        }
        holder.itemLlayoutScriptService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the row and the collect icon report this bind-time position, and the
                // listener must be set before any tap.
                itemClickListener.onItemClick(view, position);
            }
        });
        holder.collectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });
        // Loads a circular image from MyUrl.baseImg plus the entry's path and passes a default
        // drawable resource alongside.
        GlideUtil.ShowCircleImg(mContext,
                MyUrl.baseImg + list.get(position).getScriptImage(),
                holder.itemIvScriptServiceHead,
                R.mipmap.icon_morentou);
        holder.itemTvScriptServiceName.setText(list.get(position).getScriptName());
        holder.itemTvScriptServicePrice.setText(list.get(position).getScriptSalaryId());
        holder.itemTvScriptServicePosition.setText(list.get(position).getPositionId());
        holder.itemTvScriptServiceLeibie.setText(list.get(position).getScriptTheme());
        holder.itemTvScriptServiceSucai.setText(list.get(position).getScriptVolume());
        holder.itemTvScriptServiceExperience.setText(list.get(position).getPeopleExperience());
        // Example: with 5 entries and noData true, only position 4 shows the footer. With an empty
        // list no row is bound, so no footer appears at all.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            // This branch matters because a recycled holder may have shown the footer at its
            // previous position.
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_llayout_scriptServiceP)
        LinearLayout itemLlayoutScriptServiceP;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;
        @BindView(R.id.item_iv_scriptService_head)
        ImageView itemIvScriptServiceHead;
        @BindView(R.id.item_tv_scriptService_name)
        TextView itemTvScriptServiceName;
        @BindView(R.id.item_tv_scriptService_price)
        TextView itemTvScriptServicePrice;
        @BindView(R.id.item_tv_scriptService_position)
        TextView itemTvScriptServicePosition;
        @BindView(R.id.item_tv_scriptService_leibie)
        TextView itemTvScriptServiceLeibie;
        @BindView(R.id.item_tv_scriptService_sucai)
        TextView itemTvScriptServiceSucai;
        @BindView(R.id.item_tv_scriptService_experience)
        TextView itemTvScriptServiceExperience;
        @BindView(R.id.item_llayout_scriptService)
        LinearLayout itemLlayoutScriptService;
        @BindView(R.id.collectIv)
        ImageView collectIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
