/*
 * Binds PlanCaseActivity's four views from a root view and routes clicks on the view and confirm
 * links to its OnClick method. The one-argument constructor uses the window's decor view as the
 * root. unbind clears the activity's view fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PlanCaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already released.
   */
  private PlanCaseActivity target;

  /**
   * Holds the tv_planCase_look view so unbind can remove its listener.
   */
  private View view2131558910;

  /**
   * Holds the tv_planCase_confirm view so unbind can remove its listener.
   */
  private View view2131558911;

  @UiThread
  public PlanCaseActivity_ViewBinding(PlanCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlanCaseActivity_ViewBinding(final PlanCaseActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field description if the id is absent from the layout or has a
    // different type.
    target.tvPlanCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_planCase_title, "field 'tvPlanCaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_planCase_look, "field 'tvPlanCaseLook' and method 'OnClick'");
    target.tvPlanCaseLook = Utils.castView(view, R.id.tv_planCase_look, "field 'tvPlanCaseLook'", TextView.class);
    view2131558910 = view;
    // The debouncing listener drops further clicks until the current one is dispatched, so a quick
    // double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_planCase_confirm, "field 'tvPlanCaseConfirm' and method 'OnClick'");
    target.tvPlanCaseConfirm = Utils.castView(view, R.id.tv_planCase_confirm, "field 'tvPlanCaseConfirm'", TextView.class);
    view2131558911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityPlanCase = Utils.findRequiredViewAsType(source, R.id.activity_plan_case, "field 'activityPlanCase'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanCaseActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanCaseTitle = null;
    target.tvPlanCaseLook = null;
    target.tvPlanCaseConfirm = null;
    target.activityPlanCase = null;

    // Listeners are removed so the views no longer call back into the released activity.
    view2131558910.setOnClickListener(null);
    view2131558910 = null;
    view2131558911.setOnClickListener(null);
    view2131558911 = null;
  }
}
