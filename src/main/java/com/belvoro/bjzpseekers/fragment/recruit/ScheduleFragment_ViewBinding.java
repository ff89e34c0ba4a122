/*
 * Connects a ScheduleFragment to the views inside a given root view, then later releases them. The
 * constructor finds five views by id, casts each to the type of its field and stores it there.
 * ButterKnife's findRequiredViewAsType throws if an id is missing or a view has the wrong type.
 * unbind may be called only once per instance.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ScheduleFragment_ViewBinding implements Unbinder {
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", SwipeMenuRecyclerView.class);
    target.refreshSchedule = Utils.findRequiredViewAsType(source, R.id.refresh_schedule, "field 'refreshSchedule'", TwinklingRefreshLayout.class);
    target.ivScheduleNull = Utils.findRequiredViewAsType(source, R.id.iv_schedule_null, "field 'ivScheduleNull'", ImageView.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so a repeated unbind throws IllegalStateException instead of
    // running twice.
    ScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which its network callbacks check for
    // before updating the UI.
    target.rvSchedule = null;
    target.refreshSchedule = null;
    target.ivScheduleNull = null;
    target.includeLlayoutNoData = null;
    target.flayoutRecruit = null;
  }
}
