/*
 * Binds the fragment's four @BindView fields by looking up their ids in the inflated view, and
 * clears them again on unbind. findRequiredViewAsType fails if an id is missing or the view has
 * another type. unbind nulls the target reference first, so a second call throws
 * IllegalStateException, and then sets each bound field to null.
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

public class RecruitmentSeekerFragment_ViewBinding implements Unbinder {
  private RecruitmentSeekerFragment target;

  @UiThread
  public RecruitmentSeekerFragment_ViewBinding(RecruitmentSeekerFragment target, View source) {
    this.target = target;

    target.mActivityRecruitmentRecycleview = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_recycleview, "field 'mActivityRecruitmentRecycleview'", SwipeMenuRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", TwinklingRefreshLayout.class);
    target.noDare = Utils.findRequiredViewAsType(source, R.id.activity_recruitment_no, "field 'noDare'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentSeekerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind is caught by the check above.
    this.target = null;

    target.mActivityRecruitmentRecycleview = null;
    target.mRefresh = null;
    target.noDare = null;
    target.flayoutRecruit = null;
  }
}
