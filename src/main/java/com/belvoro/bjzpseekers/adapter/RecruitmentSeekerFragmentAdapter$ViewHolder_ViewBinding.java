/*
 * Looks up each view of a RecruitmentSeekerFragmentAdapter row by resource id and stores it in the
 * matching field of that adapter's ViewHolder, then drops those references again on unbind. The
 * constructor does every lookup at once against the inflated row view. unbind clears its own
 * target before nulling the fields, so it works once per binding and a second call throws.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class RecruitmentSeekerFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private RecruitmentSeekerFragmentAdapter.ViewHolder target;

  @UiThread
  public RecruitmentSeekerFragmentAdapter$ViewHolder_ViewBinding(
      RecruitmentSeekerFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from the row or
    // the view has another type, so a layout change that drops one of these ids breaks row
    // creation instead of leaving a null field.
    target.itemLlayoutSeekerRecruitmentP = Utils.findRequiredViewAsType(source, R.id.item_llayout_seeker_recruitmentP, "field 'itemLlayoutSeekerRecruitmentP'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.mItemIvSeekerRecruitmentHead = Utils.findRequiredViewAsType(source, R.id.item_iv_seeker_recruitment_head, "field 'mItemIvSeekerRecruitmentHead'", ImageView.class);
    target.mItemTvSeekerRecruitmentTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_title, "field 'mItemTvSeekerRecruitmentTitle'", TextView.class);
    target.mItemTvSeekerRecruitmentPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_price, "field 'mItemTvSeekerRecruitmentPrice'", TextView.class);
    target.mItemTvSeekerRecruitmentCompany = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_company, "field 'mItemTvSeekerRecruitmentCompany'", TextView.class);
    target.mItemTvSeekerRecruitmentAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_address, "field 'mItemTvSeekerRecruitmentAddress'", TextView.class);
    target.mItemTvSeekerRecruitmentYears = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_years, "field 'mItemTvSeekerRecruitmentYears'", TextView.class);
    target.mItemTvSeekerRecruitmentEducation = Utils.findRequiredViewAsType(source, R.id.item_tv_seeker_recruitment_Education, "field 'mItemTvSeekerRecruitmentEducation'", TextView.class);
    target.mItemLlayoutSeekerRecruitment = Utils.findRequiredViewAsType(source, R.id.item_llayout_seeker_recruitment, "field 'mItemLlayoutSeekerRecruitment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentSeekerFragmentAdapter.ViewHolder target = this.target;
    // Throwing here rather than returning makes a double unbind visible to the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is no longer referenced from this binding even while
    // the loop of assignments below runs.
    this.target = null;

    // Nulling every bound view lets the row views be released while the holder object itself may
    // still be reachable.
    target.itemLlayoutSeekerRecruitmentP = null;
    target.includeLlayoutNoData = null;
    target.mItemIvSeekerRecruitmentHead = null;
    target.mItemTvSeekerRecruitmentTitle = null;
    target.mItemTvSeekerRecruitmentPrice = null;
    target.mItemTvSeekerRecruitmentCompany = null;
    target.mItemTvSeekerRecruitmentAddress = null;
    target.mItemTvSeekerRecruitmentYears = null;
    target.mItemTvSeekerRecruitmentEducation = null;
    target.mItemLlayoutSeekerRecruitment = null;
  }
}
