/*
 * Binds CheckCityActivity's three annotated fields to views under a root view with Butter Knife
 * and clears them in unbind. There are no listeners to detach.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CheckCityActivity_ViewBinding implements Unbinder {
  private CheckCityActivity target;

  @UiThread
  public CheckCityActivity_ViewBinding(CheckCityActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckCityActivity_ViewBinding(CheckCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.tvTopCheckCity = Utils.findRequiredViewAsType(source, R.id.tv_top_check_city, "field 'tvTopCheckCity'", TextView.class);
    target.rvCheckCity = Utils.findRequiredViewAsType(source, R.id.rv_check_city, "field 'rvCheckCity'", RecyclerView.class);
    target.activityCheckCity = Utils.findRequiredViewAsType(source, R.id.activity_check_city, "field 'activityCheckCity'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCityActivity target = this.target;
    // A second unbind throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopCheckCity = null;
    target.rvCheckCity = null;
    target.activityCheckCity = null;
  }
}
