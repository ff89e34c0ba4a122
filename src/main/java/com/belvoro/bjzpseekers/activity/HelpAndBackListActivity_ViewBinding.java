/*
 * Connects the four annotated view fields of HelpAndBackListActivity to the views in its layout
 * and clears them again. The one-argument constructor looks the views up under the window's decor
 * view. unbind sets the fields to null, which is what the activity's null checks on the refresh
 * layout guard against.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class HelpAndBackListActivity_ViewBinding implements Unbinder {
  private HelpAndBackListActivity target;

  @UiThread
  public HelpAndBackListActivity_ViewBinding(HelpAndBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndBackListActivity_ViewBinding(HelpAndBackListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.HelpAndBackRv = Utils.findRequiredViewAsType(source, R.id.HelpAndBack_RecyclerView, "field 'HelpAndBackRv'", RecyclerView.class);
    target.mHelpAndBackRefresh = Utils.findRequiredViewAsType(source, R.id.HelpAndBack_refresh, "field 'mHelpAndBackRefresh'", TwinklingRefreshLayout.class);
    target.mActivityHelpAndBackList = Utils.findRequiredViewAsType(source, R.id.activity_help_and_back_list, "field 'mActivityHelpAndBackList'", RelativeLayout.class);
    target.mHelpAndBackNodate = Utils.findRequiredViewAsType(source, R.id.HelpAndBack_nodate, "field 'mHelpAndBackNodate'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndBackListActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HelpAndBackRv = null;
    target.mHelpAndBackRefresh = null;
    target.mActivityHelpAndBackList = null;
    target.mHelpAndBackNodate = null;
  }
}
