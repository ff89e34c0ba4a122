/*
 * Connects a SysMsgAdapter.ViewHolder to the views of one inflated row and later detaches them.
 * The constructor looks up seven views under source by id and stores them in the holder's fields.
 * unbind clears those same fields and the stored target, and can run only once per binding.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SysMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private SysMsgAdapter.ViewHolder target;

  @UiThread
  public SysMsgAdapter$ViewHolder_ViewBinding(SysMsgAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must contain all seven ids.
    target.tvTimeItemSysMsg = Utils.findRequiredViewAsType(source, R.id.tv_time_item_sys_msg, "field 'tvTimeItemSysMsg'", TextView.class);
    target.tvTitleItemSysMsg = Utils.findRequiredViewAsType(source, R.id.tv_title_item_sys_msg, "field 'tvTitleItemSysMsg'", TextView.class);
    target.tvContentItemSysMsg = Utils.findRequiredViewAsType(source, R.id.tv_content_item_sys_msg, "field 'tvContentItemSysMsg'", TextView.class);
    target.tvRefusedItemSysMsg = Utils.findRequiredViewAsType(source, R.id.tv_refused_item_sys_msg, "field 'tvRefusedItemSysMsg'", TextView.class);
    target.tvOkItemSysMsg = Utils.findRequiredViewAsType(source, R.id.tv_ok_item_sys_msg, "field 'tvOkItemSysMsg'", TextView.class);
    target.lvItemSysMsg = Utils.findRequiredViewAsType(source, R.id.lv_item_sys_msg, "field 'lvItemSysMsg'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeItemSysMsg = null;
    target.tvTitleItemSysMsg = null;
    target.tvContentItemSysMsg = null;
    target.tvRefusedItemSysMsg = null;
    target.tvOkItemSysMsg = null;
    target.lvItemSysMsg = null;
    target.includeLlayoutNoData = null;
  }
}
