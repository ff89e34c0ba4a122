/*
 * Wires the views of one resume list row into the fields of a ResumeAdapter.ViewHolder and later
 * releases them. The constructor looks up thirteen views in the row's view tree by id and stores
 * each one in the matching holder field. unbind reverses this by nulling the same fields. The
 * holder keeps these references from construction until unbind is called, and unbind may run only
 * once per binding object.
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

public class ResumeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ResumeAdapter.ViewHolder target;

  @UiThread
  public ResumeAdapter$ViewHolder_ViewBinding(ResumeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to have the given class, or
    // ButterKnife throws; the quoted field description names the holder field in that error
    // message.
    target.itemLlayoutResumeP = Utils.findRequiredViewAsType(source, R.id.item_llayout_resumeP, "field 'itemLlayoutResumeP'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.itemIvResumeHead = Utils.findRequiredViewAsType(source, R.id.item_iv_resume_head, "field 'itemIvResumeHead'", ImageView.class);
    target.itemTvResumeName = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_name, "field 'itemTvResumeName'", TextView.class);
    target.itemTvResumeAge = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_age, "field 'itemTvResumeAge'", TextView.class);
    target.itemTvResumePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_price, "field 'itemTvResumePrice'", TextView.class);
    target.itemTvResumePosition = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_position, "field 'itemTvResumePosition'", TextView.class);
    target.itemTvResumeAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_address, "field 'itemTvResumeAddress'", TextView.class);
    target.itemTvResumeJob = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_Job, "field 'itemTvResumeJob'", TextView.class);
    target.itemTvResumeYears = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_years, "field 'itemTvResumeYears'", TextView.class);
    target.itemTvResumeEducation = Utils.findRequiredViewAsType(source, R.id.item_tv_resume_Education, "field 'itemTvResumeEducation'", TextView.class);
    target.itemLlayoutResume = Utils.findRequiredViewAsType(source, R.id.item_llayout_resume, "field 'itemLlayoutResume'", LinearLayout.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local and clears the field before touching the views, so a repeated
    // call finds null and throws instead of clearing twice.
    ResumeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the row is no
    // longer in use.
    target.itemLlayoutResumeP = null;
    target.includeLlayoutNoData = null;
    target.itemIvResumeHead = null;
    target.itemTvResumeName = null;
    target.itemTvResumeAge = null;
    target.itemTvResumePrice = null;
    target.itemTvResumePosition = null;
    target.itemTvResumeAddress = null;
    target.itemTvResumeJob = null;
    target.itemTvResumeYears = null;
    target.itemTvResumeEducation = null;
    target.itemLlayoutResume = null;
    target.collectIv = null;
  }
}
