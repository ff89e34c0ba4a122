/*
 * Looks up the eight views of a chat conversation row in the item view and stores them in the
 * fields of a ChatConversationAdapter.ViewHolder. The views include the avatar, the name, the
 * time, the message digest, the row container, the unread counter with its frame, and the no-data
 * footer. unbind clears every one of those fields and may be called only once.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ChatConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatConversationAdapter.ViewHolder target;

  @UiThread
  public ChatConversationAdapter$ViewHolder_ViewBinding(ChatConversationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has a different class, so the
    // item_chat_conversation layout must supply all eight ids with these exact types.
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.mItemConversationHead = Utils.findRequiredViewAsType(source, R.id.item_conversation_head, "field 'mItemConversationHead'", ImageView.class);
    target.mItemConversationUserName = Utils.findRequiredViewAsType(source, R.id.item_conversation_userName, "field 'mItemConversationUserName'", TextView.class);
    target.mItemConversationTime = Utils.findRequiredViewAsType(source, R.id.item_conversation_time, "field 'mItemConversationTime'", TextView.class);
    target.mItemConversationContent = Utils.findRequiredViewAsType(source, R.id.item_conversation_content, "field 'mItemConversationContent'", TextView.class);
    target.item_chat_conversation_ll = Utils.findRequiredViewAsType(source, R.id.item_chat_conversation_ll, "field 'item_chat_conversation_ll'", LinearLayout.class);
    target.mItemChatMsgUnreadTv = Utils.findRequiredViewAsType(source, R.id.item_chat_msg_unread_tv, "field 'mItemChatMsgUnreadTv'", TextView.class);
    // The unread badge frame is looked up as a FrameLayout, while the count text inside it is a
    // separate TextView.
    target.mItemChatMsgUnreadFl = Utils.findRequiredViewAsType(source, R.id.item_chat_msg_unread_fl, "field 'mItemChatMsgUnreadFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatConversationAdapter.ViewHolder target = this.target;
    // target doubles as the already-unbound marker: null means the fields were cleared, and a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeLlayoutNoData = null;
    target.mItemConversationHead = null;
    target.mItemConversationUserName = null;
    target.mItemConversationTime = null;
    target.mItemConversationContent = null;
    target.item_chat_conversation_ll = null;
    target.mItemChatMsgUnreadTv = null;
    target.mItemChatMsgUnreadFl = null;
  }
}
