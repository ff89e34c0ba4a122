/*
 * Looks up the fragment's four view fields by id in the inflated layout and sets them to null
 * again when released. ScriptServiceFragment gets an instance from ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class ScriptServiceFragment_ViewBinding implements Unbinder {
  private ScriptServiceFragment target;

  @UiThread
  public ScriptServiceFragment_ViewBinding(ScriptServiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so the layout must contain all four ids.
    target.rvResume = Utils.findRequiredViewAsType(source, R.id.rv_resume, "field 'rvResume'", RecyclerView.class);
    target.refreshResume = Utils.findRequiredViewAsType(source, R.id.refresh_resume, "field 'refreshResume'", TwinklingRefreshLayout.class);
    target.ivResumeNoData = Utils.findRequiredViewAsType(source, R.id.iv_resume_noData, "field 'ivResumeNoData'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptServiceFragment target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResume = null;
    target.refreshResume = null;
    target.ivResumeNoData = null;
    target.flayoutRecruit = null;
  }
}
