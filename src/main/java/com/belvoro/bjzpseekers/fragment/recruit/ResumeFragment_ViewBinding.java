/*
 * Connects a ResumeFragment to the views inside a given root view, then later releases them. The
 * constructor finds five views by id, casts each to the type of its field and stores it there.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or its view has a different type.
 * unbind has to come after construction and can run only once.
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

public class ResumeFragment_ViewBinding implements Unbinder {
  private ResumeFragment target;

  @UiThread
  public ResumeFragment_ViewBinding(ResumeFragment target, View source) {
    this.target = target;

    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
    target.refreshResume = Utils.findRequiredViewAsType(source, R.id.refresh_resume, "field 'refreshResume'", TwinklingRefreshLayout.class);
    target.ivResumeNoData = Utils.findRequiredViewAsType(source, R.id.iv_resume_noData, "field 'ivResumeNoData'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
    target.mIncludeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'mIncludeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields are nulled, so a second unbind call fails here
    // instead of touching a released fragment.
    ResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment outlive its view hierarchy without holding on to it.
    target.rvResume = null;
    target.refreshResume = null;
    target.ivResumeNoData = null;
    target.flayoutRecruit = null;
    target.mIncludeLlayoutNoData = null;
  }
}
