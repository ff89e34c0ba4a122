/*
 * Connects ScheduleActivity's annotated fields to views found by id under a root view, and routes
 * clicks on the two tab labels to the activity's OnClick method. The constructor does all lookups
 * and listener wiring at once; unbind reverses it, nulling the activity's fields and detaching the
 * listeners, and may be called only once.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ScheduleActivity_ViewBinding implements Unbinder {
  private ScheduleActivity target;

  /**
   * The two clickable views are also kept here, because unbind nulls the activity's fields before
   * it removes their listeners.
   */
  private View tvNoOverdueScheduleView;
  private View tvOverdueScheduleView;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the descriptive string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_no_overdue_schedule, "field 'tvNoOverdueSchedule' and method 'OnClick'");
    target.tvNoOverdueSchedule = Utils.castView(view, R.id.tv_no_overdue_schedule, "field 'tvNoOverdueSchedule'", TextView.class);
    tvNoOverdueScheduleView = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so taps in quick succession call OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewNoOverdueSchedule = Utils.findRequiredView(source, R.id.view_no_overdue_schedule, "field 'viewNoOverdueSchedule'");
    view = Utils.findRequiredView(source, R.id.tv_overdue_schedule, "field 'tvOverdueSchedule' and method 'OnClick'");
    target.tvOverdueSchedule = Utils.castView(view, R.id.tv_overdue_schedule, "field 'tvOverdueSchedule'", TextView.class);
    tvOverdueScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewOverdueSchedule = Utils.findRequiredView(source, R.id.view_overdue_schedule, "field 'viewOverdueSchedule'");
    target.lvTopSchedule = Utils.findRequiredViewAsType(source, R.id.lv_top_schedule, "field 'lvTopSchedule'", LinearLayout.class);
    target.vpSchedule = Utils.findRequiredViewAsType(source, R.id.vp_schedule, "field 'vpSchedule'", ViewPager.class);
    target.activitySchedule = Utils.findRequiredViewAsType(source, R.id.activity_schedule, "field 'activitySchedule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoOverdueSchedule = null;
    target.viewNoOverdueSchedule = null;
    target.tvOverdueSchedule = null;
    target.viewOverdueSchedule = null;
    target.lvTopSchedule = null;
    target.vpSchedule = null;
    target.activitySchedule = null;

    tvNoOverdueScheduleView.setOnClickListener(null);
    tvNoOverdueScheduleView = null;
    tvOverdueScheduleView.setOnClickListener(null);
    tvOverdueScheduleView = null;
  }
}
