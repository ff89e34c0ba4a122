/*
 * Binds ScheduleActivity's view fields to views found by id under a source view, which is the
 * window's decor view by default, and sends clicks on the two schedule tab labels to
 * target.OnClick. Every lookup is required, so the constructor fails if the layout lacks any of
 * the ids. unbind clears the target's fields and detaches both click listeners, and it may be
 * called only once.
 */
package com.belvoro.bjzpseekers.activity.recruit;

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
   * Kept so that unbind can remove the click listener from the no-overdue label; the overdue label
   * is held the same way in the next field.
   */
  private View view7f080107;

  private View view7f080109;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // The decor view is the search root, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_no_overdue_schedule, "field 'tvNoOverdueSchedule' and method 'OnClick'");
    target.tvNoOverdueSchedule = Utils.castView(view, R.id.tv_no_overdue_schedule, "field 'tvNoOverdueSchedule'", TextView.class);
    view7f080107 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, so rapid taps reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewNoOverdueSchedule = Utils.findRequiredView(source, R.id.view_no_overdue_schedule, "field 'viewNoOverdueSchedule'");
    view = Utils.findRequiredView(source, R.id.tv_overdue_schedule, "field 'tvOverdueSchedule' and method 'OnClick'");
    target.tvOverdueSchedule = Utils.castView(view, R.id.tv_overdue_schedule, "field 'tvOverdueSchedule'", TextView.class);
    view7f080109 = view;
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
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoOverdueSchedule = null;
    target.viewNoOverdueSchedule = null;
    target.tvOverdueSchedule = null;
    target.viewOverdueSchedule = null;
    target.lvTopSchedule = null;
    target.vpSchedule = null;
    target.activitySchedule = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the anonymous callbacks.
    view7f080107.setOnClickListener(null);
    view7f080107 = null;
    view7f080109.setOnClickListener(null);
    view7f080109 = null;
  }
}
