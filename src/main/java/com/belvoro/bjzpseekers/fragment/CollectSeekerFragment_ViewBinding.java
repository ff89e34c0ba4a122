/*
 * Fills the four view fields of CollectSeekerFragment from the inflated layout by id, each of
 * which must be present with the given type, and unbind sets them back to null. The fragment's
 * ButterKnife.bind and unbinder.unbind calls reach this constructor and unbind.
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

public class CollectSeekerFragment_ViewBinding implements Unbinder {
  private CollectSeekerFragment target;

  @UiThread
  public CollectSeekerFragment_ViewBinding(CollectSeekerFragment target, View source) {
    this.target = target;

    target.rvCooperation = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_recycleview, "field 'rvCooperation'", SwipeMenuRecyclerView.class);
    target.refreshCooperation = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshCooperation'", TwinklingRefreshLayout.class);
    target.noDare = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_no, "field 'noDare'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSeekerFragment target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCooperation = null;
    target.refreshCooperation = null;
    target.noDare = null;
    target.flayoutRecruit = null;
  }
}
