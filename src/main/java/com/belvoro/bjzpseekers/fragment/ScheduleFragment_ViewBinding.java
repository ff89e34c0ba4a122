/*
 * Binds four views of a ScheduleFragment's inflated layout to the fragment's fields, and clears
 * them later. The constructor finds each id in the source view and casts it to the field's
 * declared type. A lookup that fails throws from Utils. unbind nulls the same four fields and
 * works once per binding.
 */
package com.belvoro.bjzpseekers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null here means the bindings were already cleared.
   */
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", SwipeMenuRecyclerView.class);
    target.refreshSchedule = Utils.findRequiredViewAsType(source, R.id.refresh_schedule, "field 'refreshSchedule'", TwinklingRefreshLayout.class);
    target.ivScheduleNull = Utils.findRequiredViewAsType(source, R.id.iv_schedule_null, "field 'ivScheduleNull'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are nulled; a second unbind
    // then sees null and throws.
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;
    target.refreshSchedule = null;
    target.ivScheduleNull = null;
    target.flayoutRecruit = null;
  }
}
