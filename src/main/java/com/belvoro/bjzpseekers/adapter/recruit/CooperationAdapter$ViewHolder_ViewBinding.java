/*
 * Assigns the eight views of an investment row, which are the six text fields, the row container
 * and the no-data footer, into a CooperationAdapter.ViewHolder from its item view. unbind nulls
 * each of those fields again and throws if it is called a second time.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CooperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperationAdapter.ViewHolder target;

  @UiThread
  public CooperationAdapter$ViewHolder_ViewBinding(CooperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The string argument names the field in the exception that findRequiredViewAsType throws when
    // the id is missing or the view is not a TextView.
    target.itemTvInvestmentTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_title, "field 'itemTvInvestmentTitle'", TextView.class);
    target.itemTvInvestmentType = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_type, "field 'itemTvInvestmentType'", TextView.class);
    target.itemTvInvestmentDement = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_dement, "field 'itemTvInvestmentDement'", TextView.class);
    target.itemTvInvestmentPraise = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_praise, "field 'itemTvInvestmentPraise'", TextView.class);
    target.itemTvInvestmentBrowse = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_browse, "field 'itemTvInvestmentBrowse'", TextView.class);
    target.itemTvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_time, "field 'itemTvInvestmentTime'", TextView.class);
    // The row container is a LinearLayout, and the adapter attaches its click handler to this
    // view.
    target.itemLlayoutInvestment = Utils.findRequiredViewAsType(source, R.id.item_llayout_investment, "field 'itemLlayoutInvestment'", LinearLayout.class);
    // The footer view must exist in every item_investment row, even though the adapter shows it
    // only in the last one.
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means any later unbind call fails immediately
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvInvestmentTitle = null;
    target.itemTvInvestmentType = null;
    target.itemTvInvestmentDement = null;
    target.itemTvInvestmentPraise = null;
    target.itemTvInvestmentBrowse = null;
    target.itemTvInvestmentTime = null;
    target.itemLlayoutInvestment = null;
    target.includeLlayoutNoData = null;
  }
}
