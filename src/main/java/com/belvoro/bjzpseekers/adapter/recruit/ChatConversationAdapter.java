/*
 * Lists chat conversations inside a swipe-menu RecyclerView. SwipeMenuAdapter first asks
 * onCreateContentView for the row layout and then passes that content view to
 * onCompatCreateViewHolder, where the holder is built. Each bind reads one UserInfoBean entry and
 * fills in a circular avatar, the name, a smiley-rendered digest of the entry's message, its
 * timestamp and an unread badge. When the noData flag is set, a no-data footer is shown inside the
 * final row.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.easeui.model.bean.UserInfoBean;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.util.DateUtils;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.Date;
import java.util.List;

/**
 * 聊天会话列表
 */

public class ChatConversationAdapter extends SwipeMenuAdapter<ChatConversationAdapter.ViewHolder> {
    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    private Context context;
    private List<UserInfoBean.DataBean.DataListBean> list;
    /**
     * When true, the last row also shows the include_llayout_noData block; setNoData only stores
     * the flag, so it takes effect at the next bind.
     */
    boolean noData = false;

    public void setNoData(boolean noData) {
        this.noData = noData;
    }


    public ChatConversationAdapter(Context context, List<UserInfoBean.DataBean.DataListBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_chat_conversation, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar address is MyUrl.baseImg with the entry's headImg appended, and nothing
        // checks whether headImg is empty.
        GlideUtil.ShowCircleImg(context, MyUrl.baseImg + list.get(position).getHeadImg(), holder.mItemConversationHead);

        holder.item_chat_conversation_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemClickListener must be set before a row is tapped, because it is called
                // without a null check.
                itemClickListener.onItemClick(view, position);
            }
        });

        holder.mItemConversationUserName.setText(list.get(position).getName());
        // Both the digest and the timestamp read getMessage(), so every entry must carry a message
        // object.
        holder.mItemConversationContent.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(list.get(position).getMessage(), context)));
        // getMsgTime is passed straight to Date, which reads it as milliseconds since the epoch.
        holder.mItemConversationTime.setText(DateUtils.getTimestampString(new Date(list.get(position).getMessage().getMsgTime())));

        // Example: with five entries and noData true, only position 4 shows the footer, and
        // positions 0 to 3 hide it so recycled holders do not keep showing it.
        if (noData && position == list.size() - 1) {
            holder.includeLlayoutNoData.setVisibility(View.VISIBLE);
        } else {
            holder.includeLlayoutNoData.setVisibility(View.GONE);
        }

        // The badge frame is shown only for counts above zero.
        if (list.get(position).getUnreadMsg() > 0) {
            holder.mItemChatMsgUnreadFl.setVisibility(View.VISIBLE);
        } else {
            holder.mItemChatMsgUnreadFl.setVisibility(View.GONE);
        }
        // A count of 3 shows "3" and 12 shows "9+". At 0 the text is still set to "0", but its
        // frame is hidden.
        holder.mItemChatMsgUnreadTv.setText(list.get(position).getUnreadMsg() > 9 ? "9+" : "" + list.get(position).getUnreadMsg());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills these fields from the content view that onCompatCreateViewHolder
     * receives.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_conversation_head)
        ImageView mItemConversationHead;
        @BindView(R.id.item_conversation_userName)
        TextView mItemConversationUserName;
        @BindView(R.id.item_conversation_time)
        TextView mItemConversationTime;
        @BindView(R.id.item_conversation_content)
        TextView mItemConversationContent;
        @BindView(R.id.item_chat_conversation_ll)
        LinearLayout item_chat_conversation_ll;
        @BindView(R.id.include_llayout_noData)
        LinearLayout includeLlayoutNoData;
        @BindView(R.id.item_chat_msg_unread_tv)
        TextView mItemChatMsgUnreadTv;
        @BindView(R.id.item_chat_msg_unread_fl)
        FrameLayout mItemChatMsgUnreadFl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The listener is shared by all rows and receives the position captured when each row was
     * bound.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
