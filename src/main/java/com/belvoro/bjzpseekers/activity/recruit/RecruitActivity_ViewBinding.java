/*
 * Binds RecruitActivity's four view fields by resource id and clears them again when unbound.
 */
package com.belvoro.bjzpseekers.activity.recruit;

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

public class RecruitActivity_ViewBinding implements Unbinder {
  private RecruitActivity target;

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitActivity_ViewBinding(RecruitActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is of a
    // different type.
    target.rvRecruit = Utils.findRequiredViewAsType(source, R.id.rv_recruit, "field 'rvRecruit'", SwipeMenuRecyclerView.class);
    target.refreshRecruit = Utils.findRequiredViewAsType(source, R.id.refresh_recruit, "field 'refreshRecruit'", TwinklingRefreshLayout.class);
    target.tvRecruitNoData = Utils.findRequiredViewAsType(source, R.id.tv_recruit_noData, "field 'tvRecruitNoData'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitActivity target = this.target;
    // A second unbind throws instead of repeating the work. The target reference is cleared before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecruit = null;
    target.refreshRecruit = null;
    target.tvRecruitNoData = null;
    target.flayoutRecruit = null;
  }
}
