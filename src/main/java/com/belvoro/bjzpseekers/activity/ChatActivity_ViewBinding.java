/*
 * Binds ChatActivity's views from its window and sends clicks on the back and more icons to
 * onViewClicked. The constructor looks up each view by id and casts it to the field's type. It
 * keeps the two clickable views so that unbind can detach their listeners. unbind clears the
 * activity's fields and may run only once.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View iconBackChatView;
  private View iconMoreChatView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.mChatFgtBox = Utils.findRequiredViewAsType(source, R.id.chatFgtBox, "field 'mChatFgtBox'", FrameLayout.class);
    target.mBaseActivityTitle = Utils.findRequiredViewAsType(source, R.id.base_activity_title, "field 'mBaseActivityTitle'", RelativeLayout.class);
    target.mTitleChat = Utils.findRequiredViewAsType(source, R.id.title_chat, "field 'mTitleChat'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.icon_back_chat, "field 'mIconBackChat' and method 'onViewClicked'");
    target.mIconBackChat = Utils.castView(view, R.id.icon_back_chat, "field 'mIconBackChat'", ImageView.class);
    iconBackChatView = view;
    // Debounced listener, so a second tap that arrives before the first has been handled is
    // dropped. Both icons call the same onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_more_chat, "field 'mIconMoreChat' and method 'onViewClicked'");
    target.mIconMoreChat = Utils.castView(view, R.id.icon_more_chat, "field 'mIconMoreChat'", ImageView.class);
    iconMoreChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatFgtBox = null;
    target.mBaseActivityTitle = null;
    target.mTitleChat = null;
    target.mIconBackChat = null;
    target.mIconMoreChat = null;

    // Removing the listeners stops the views from holding references back to the activity.
    iconBackChatView.setOnClickListener(null);
    iconBackChatView = null;
    iconMoreChatView.setOnClickListener(null);
    iconMoreChatView = null;
  }
}
