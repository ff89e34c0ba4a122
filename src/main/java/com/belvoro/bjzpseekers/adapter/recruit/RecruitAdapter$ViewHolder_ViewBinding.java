/*
 * Looks up the eight RecruitAdapter row views by resource id, stores them in the ViewHolder
 * fields, and releases them on unbind. It is reached from ButterKnife.bind in the ViewHolder
 * constructor; each lookup is required and type-checked, so a row without one of these ids, or
 * with the wrong view class under it, fails at once with the field name in the message.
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

public class RecruitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings were already released.
   */
  private RecruitAdapter.ViewHolder target;

  @UiThread
  public RecruitAdapter$ViewHolder_ViewBinding(RecruitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemLlayoutRecruit = Utils.findRequiredViewAsType(source, R.id.item_llayout_recruit, "field 'itemLlayoutRecruit'", LinearLayout.class);
    target.itemRecruitTitle = Utils.findRequiredViewAsType(source, R.id.item_recruit_title, "field 'itemRecruitTitle'", TextView.class);
    target.itemRecruitPrice = Utils.findRequiredViewAsType(source, R.id.item_recruit_price, "field 'itemRecruitPrice'", TextView.class);
    target.itemRecruitCompany = Utils.findRequiredViewAsType(source, R.id.item_recruit_company, "field 'itemRecruitCompany'", TextView.class);
    target.itemRecruitEducation = Utils.findRequiredViewAsType(source, R.id.item_recruit_education, "field 'itemRecruitEducation'", TextView.class);
    target.itemRecruitExperience = Utils.findRequiredViewAsType(source, R.id.item_recruit_experience, "field 'itemRecruitExperience'", TextView.class);
    target.itemRecruitTime = Utils.findRequiredViewAsType(source, R.id.item_recruit_time, "field 'itemRecruitTime'", TextView.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw IllegalStateException; only
    // the holder's references are dropped, the views stay in their layout.
    RecruitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLlayoutRecruit = null;
    target.itemRecruitTitle = null;
    target.itemRecruitPrice = null;
    target.itemRecruitCompany = null;
    target.itemRecruitEducation = null;
    target.itemRecruitExperience = null;
    target.itemRecruitTime = null;
    target.includeLlayoutNoData = null;
  }
}
