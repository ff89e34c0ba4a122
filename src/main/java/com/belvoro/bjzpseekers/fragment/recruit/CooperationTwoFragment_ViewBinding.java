/*
 * Assigns the list, refresh layout, footer frame and no-data image fields from the inflated view,
 * and sets all four back to null on unbind. After that the fragment's network callbacks find null
 * views. An instance can be unbound only once.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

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

public class CooperationTwoFragment_ViewBinding implements Unbinder {
  private CooperationTwoFragment target;

  @UiThread
  public CooperationTwoFragment_ViewBinding(CooperationTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or the view has another type, so
    // the layout must contain all four ids with these types.
    target.rvCooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperationTwo, "field 'rvCooperation'", SwipeMenuRecyclerView.class);
    target.refreshCooperation = Utils.findRequiredViewAsType(source, R.id.refresh_cooperationTwo, "field 'refreshCooperation'", TwinklingRefreshLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
    target.tvCooperationNoData = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_noData, "field 'tvCooperationNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationTwoFragment target = this.target;
    // Unbinding a second time fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCooperation = null;
    target.refreshCooperation = null;
    target.flayoutRecruit = null;
    target.tvCooperationNoData = null;
  }
}
