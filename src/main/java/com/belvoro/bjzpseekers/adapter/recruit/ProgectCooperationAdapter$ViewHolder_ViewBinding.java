/*
 * Looks up each view of a ProgectCooperationAdapter row by its resource id and stores it in the
 * matching ViewHolder field, then clears those fields again on unbind. The constructor runs once
 * per holder, reached from ButterKnife.bind in the ViewHolder constructor, and unbind may run once
 * afterwards. Each lookup is required and type-checked, so a row layout that lacks one of these
 * ids, or holds a view of another class under it, fails at bind time with the quoted field name in
 * the error rather than later as a null field.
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

public class ProgectCooperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private ProgectCooperationAdapter.ViewHolder target;

  /**
   * Must run on the UI thread with source being the inflated row; every id is searched under
   * source, so the row layout must contain all thirteen ids, including include_llayout_noData and
   * item_tv_investment_time1.
   */
  @UiThread
  public ProgectCooperationAdapter$ViewHolder_ViewBinding(ProgectCooperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLlayoutInvestmentP = Utils.findRequiredViewAsType(source, R.id.item_llayout_investmentP, "field 'itemLlayoutInvestmentP'", LinearLayout.class);
    target.itemIvInvestmentStar = Utils.findRequiredViewAsType(source, R.id.item_iv_investment_star, "field 'itemIvInvestmentStar'", ImageView.class);
    target.itemIvInvestmentPraise = Utils.findRequiredViewAsType(source, R.id.item_iv_investment_praise, "field 'itemIvInvestmentPraise'", ImageView.class);
    target.itemTvInvestmentTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_title, "field 'itemTvInvestmentTitle'", TextView.class);
    target.itemTvInvestmentType = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_type, "field 'itemTvInvestmentType'", TextView.class);
    target.itemTvInvestmentDement = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_dement, "field 'itemTvInvestmentDement'", TextView.class);
    target.itemTvInvestmentPraise = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_praise, "field 'itemTvInvestmentPraise'", TextView.class);
    target.itemTvInvestmentBrowse = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_browse, "field 'itemTvInvestmentBrowse'", TextView.class);
    target.itemTvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_time, "field 'itemTvInvestmentTime'", TextView.class);
    target.itemLlayoutInvestment = Utils.findRequiredViewAsType(source, R.id.item_llayout_investment, "field 'itemLlayoutInvestment'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.item_project_view_ll = Utils.findRequiredViewAsType(source, R.id.item_project_view_ll, "field 'item_project_view_ll'", LinearLayout.class);
    target.mItemTvInvestmentTime1 = Utils.findRequiredViewAsType(source, R.id.item_tv_investment_time1, "field 'mItemTvInvestmentTime1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before touching the fields, so a repeated call throws
    // IllegalStateException instead of nulling fields a second time; only the holder's references
    // are dropped, the views stay in their layout.
    ProgectCooperationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLlayoutInvestmentP = null;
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
    target.item_project_view_ll = null;
    target.mItemTvInvestmentTime1 = null;
  }
}
