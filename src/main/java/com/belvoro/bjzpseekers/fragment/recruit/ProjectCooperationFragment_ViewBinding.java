/*
 * Finds the fragment's five views in the inflated layout by resource id, assigns them to its
 * fields, and sets those fields back to null on unbind. Each lookup goes through
 * findRequiredViewAsType, which requires the view to be present and of the given type.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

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

public class ProjectCooperationFragment_ViewBinding implements Unbinder {
  private ProjectCooperationFragment target;

  @UiThread
  public ProjectCooperationFragment_ViewBinding(ProjectCooperationFragment target,
      View source) {
    // The target is kept so unbind can clear the same fragment's fields later.
    this.target = target;

    target.rvPerojectCooperation = Utils.findRequiredViewAsType(source, R.id.rv_perojectCooperation, "field 'rvPerojectCooperation'", RecyclerView.class);
    target.refreshPerojectCooperation = Utils.findRequiredViewAsType(source, R.id.refresh_perojectCooperation, "field 'refreshPerojectCooperation'", TwinklingRefreshLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
    target.ivProjectCooperationNoData = Utils.findRequiredViewAsType(source, R.id.iv_projectCooperation_noData, "field 'ivProjectCooperationNoData'", ImageView.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCooperationFragment target = this.target;
    // A second unbind fails at once, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call is rejected even though the
    // fields are already null.
    this.target = null;

    target.rvPerojectCooperation = null;
    target.refreshPerojectCooperation = null;
    target.flayoutRecruit = null;
    target.ivProjectCooperationNoData = null;
    target.includeLlayoutNoData = null;
  }
}
