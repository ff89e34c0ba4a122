/*
 * Finds the system-message screen's list, refresh layout, empty-state image, root layout and frame
 * layout in a view tree and stores them in the activity's fields. unbind clears those fields again
 * and may run only once per binding.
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
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class SysMsgActivity_ViewBinding implements Unbinder {
  private SysMsgActivity target;

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error.
    target.rvSysMsg = Utils.findRequiredViewAsType(source, R.id.rv_sys_msg, "field 'rvSysMsg'", RecyclerView.class);
    target.refreshSysMsg = Utils.findRequiredViewAsType(source, R.id.refresh_sys_msg, "field 'refreshSysMsg'", TwinklingRefreshLayout.class);
    target.ivSysMsgNull = Utils.findRequiredViewAsType(source, R.id.iv_sys_msg_null, "field 'ivSysMsgNull'", ImageView.class);
    target.activitySysMsg = Utils.findRequiredViewAsType(source, R.id.activity_sys_msg, "field 'activitySysMsg'", LinearLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSysMsg = null;
    target.refreshSysMsg = null;
    target.ivSysMsgNull = null;
    target.activitySysMsg = null;
    target.flayoutRecruit = null;
  }
}
