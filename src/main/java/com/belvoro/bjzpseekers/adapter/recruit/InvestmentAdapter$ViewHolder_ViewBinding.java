/*
 * Connects the ten views of an investment row to InvestmentAdapter.ViewHolder. The constructor
 * finds each view by id in the row view and writes it into the holder, and unbind nulls the same
 * fields. Unbind must follow the constructor and can succeed only once.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class InvestmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value means the bindings are gone.
   */
  private InvestmentAdapter.ViewHolder target;

  @UiThread
  public InvestmentAdapter$ViewHolder_ViewBinding(InvestmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from source or the view
    // has another class. The item layout therefore needs every id listed here, including both the
    // praise ImageView and the praise TextView.
    target.itemIvInvestmentStar = Utils.findRequiredViewAsType(source, R.id.item_iv_investment_star, "field 'itemIvInvestmentStar'", ImageView.class);
    target.itemIvInvestmentPraise = Utils.findRequiredViewAsType(source, R.id.item_iv_investment_praise, "field 'itemIvInvestmentPraise'", ImageView.class);
    target.itemTvInvestmentTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_title, "field 'itemTvInvestmentTitle'", TextView.class);
    target.itemTvInvestmentType = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_type, "field 'itemTvInvestmentType'", TextView.class);
    target.itemTvInvestmentDement = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_dement, "field 'itemTvInvestmentDement'", TextView.class);
    target.itemTvInvestmentPraise = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_praise, "field 'itemTvInvestmentPraise'", TextView.class);
    target.itemTvInvestmentBrowse = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_browse, "field 'itemTvInvestmentBrowse'", TextView.class);
    target.itemTvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_time, "field 'itemTvInvestmentTime'", TextView.class);
    target.itemLlayoutInvestment = Utils.findRequiredViewAsType(source, R.id.item_llayout_investment, "field 'itemLlayoutInvestment'", LinearLayout.class);
    // The no-data footer is looked up inside the same row view, so every row carries its own copy
    // rather than the footer being a separate list item.
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so none of them keeps pointing at
    // the row's views.
    target.itemIvInvestmentStar = null;
    target.itemIvInvestmentPraise = null;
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
