/*
 * Connects the fragment's four annotated view fields to views in its inflated layout and later
 * clears them. The constructor looks up each id with findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type. unbind nulls the fields and its own target, so a second
 * call throws IllegalStateException.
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

public class InvestmentFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private InvestmentFragment target;

  @UiThread
  public InvestmentFragment_ViewBinding(InvestmentFragment target, View source) {
    this.target = target;

    target.rvInvestment = Utils.findRequiredViewAsType(source, R.id.rv_investment, "field 'rvInvestment'", RecyclerView.class);
    target.refreshInvestment = Utils.findRequiredViewAsType(source, R.id.refresh_investment, "field 'refreshInvestment'", TwinklingRefreshLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
    target.ivInvestmentNoData = Utils.findRequiredViewAsType(source, R.id.iv_investment_noData, "field 'ivInvestmentNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvestment = null;
    target.refreshInvestment = null;
    target.flayoutRecruit = null;
    target.ivInvestmentNoData = null;
  }
}
