/*
 * Binds MsgActivity's five view fields and routes taps on the top bar to its OnClick method.
 * unbind clears the fields and that listener, and throws if called a second time. The one-argument
 * constructor searches the activity's decor view.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * Holds the top bar so unbind can remove its click listener.
   */
  private View view;

  @UiThread
  public MsgActivity_ViewBinding(MsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    View view;
    target.ivImgMsg = Utils.findRequiredViewAsType(source, R.id.iv_img_msg, "field 'ivImgMsg'", ImageView.class);
    // The error text names both the field and the method, since a missing view would break both.
    view = Utils.findRequiredView(source, R.id.lv_top_msg, "field 'lvTopMsg' and method 'OnClick'");
    target.lvTopMsg = Utils.castView(view, R.id.lv_top_msg, "field 'lvTopMsg'", LinearLayout.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, which is how OnClick receives its argument.
        target.OnClick(p0);
      }
    });
    target.chatConversationRv = Utils.findRequiredViewAsType(source, R.id.chatConversationRv, "field 'chatConversationRv'", RecyclerView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
    target.red_point = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'red_point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgMsg = null;
    target.lvTopMsg = null;
    target.chatConversationRv = null;
    target.flayoutRecruit = null;
    target.red_point = null;

    view.setOnClickListener(null);
    view = null;
  }
}
