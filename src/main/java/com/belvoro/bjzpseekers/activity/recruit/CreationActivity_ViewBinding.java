/*
 * Connects CreationActivity's annotated fields to views found in a view tree and sends taps on the
 * attachment row to the activity's OnClick method. The constructor looks up each id, checks its
 * type and assigns it to the field. unbind reverses this by nulling every field and detaching the
 * click listener. The activity's fields are valid only between construction and unbind, and unbind
 * may run only once.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CreationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already released.
   */
  private CreationActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's own field has been set
   * to null.
   */
  private View planCaseTitleView;

  @UiThread
  public CreationActivity_ViewBinding(CreationActivity target) {
    // Binding to the window's decor view searches the whole activity layout, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationActivity_ViewBinding(final CreationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.tvCreationDetailsVolumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_volumeTitle, "field 'tvCreationDetailsVolumeTitle'", TextView.class);
    target.tvCreationDetailsVolume = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_volume, "field 'tvCreationDetailsVolume'", TextView.class);
    target.tvCreationDetailsTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_typeTitle, "field 'tvCreationDetailsTypeTitle'", TextView.class);
    target.tvCreationDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_type, "field 'tvCreationDetailsType'", TextView.class);
    target.tvCreationDetailsStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_stateTitle, "field 'tvCreationDetailsStateTitle'", TextView.class);
    target.tvCreationDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_state, "field 'tvCreationDetailsState'", TextView.class);
    target.tvCreationDetailsDemandTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_demandTitle, "field 'tvCreationDetailsDemandTitle'", TextView.class);
    target.tvCreationDetailsDemand = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_demand, "field 'tvCreationDetailsDemand'", TextView.class);
    target.tvCreationDetailsTelTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_telTitle, "field 'tvCreationDetailsTelTitle'", TextView.class);
    target.tvCreationDetailsTel = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_tel, "field 'tvCreationDetailsTel'", TextView.class);
    target.tvCreationDetailsBudgetTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_budgetTitle, "field 'tvCreationDetailsBudgetTitle'", TextView.class);
    target.tvCreationDetailsBudget = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_budget, "field 'tvCreationDetailsBudget'", TextView.class);
    target.tvCreationDetailsTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_timeTitle, "field 'tvCreationDetailsTimeTitle'", TextView.class);
    target.tvCreationDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_time, "field 'tvCreationDetailsTime'", TextView.class);
    target.tvCreationDetailsRequirementTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_requirementTitle, "field 'tvCreationDetailsRequirementTitle'", TextView.class);
    target.tvCreationDetailsRequirement = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_requirement, "field 'tvCreationDetailsRequirement'", TextView.class);
    target.activityCreationDetails = Utils.findRequiredViewAsType(source, R.id.activity_creationDetails, "field 'activityCreationDetails'", LinearLayout.class);
    target.tvCreationDetailsPlanCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_planCaseTitle, "field 'tvCreationDetailsPlanCaseTitle'", TextView.class);
    target.tvCreationDetailsPlanCase = Utils.findRequiredViewAsType(source, R.id.tv_creationDetails_planCase, "field 'tvCreationDetailsPlanCase'", TextView.class);
    // This view is both a field and a click target, so it is found untyped once and then cast, and
    // the quoted text names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.rlayout_creationDetails_planCaseTitle, "field 'rlayoutCreationDetailsPlanCaseTitle' and method 'OnClick'");
    target.rlayoutCreationDetailsPlanCaseTitle = Utils.castView(view, R.id.rlayout_creationDetails_planCaseTitle, "field 'rlayoutCreationDetailsPlanCaseTitle'", RelativeLayout.class);
    planCaseTitleView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so any repeat call fails at the check above.
    this.target = null;

    target.tvCreationDetailsVolumeTitle = null;
    target.tvCreationDetailsVolume = null;
    target.tvCreationDetailsTypeTitle = null;
    target.tvCreationDetailsType = null;
    target.tvCreationDetailsStateTitle = null;
    target.tvCreationDetailsState = null;
    target.tvCreationDetailsDemandTitle = null;
    target.tvCreationDetailsDemand = null;
    target.tvCreationDetailsTelTitle = null;
    target.tvCreationDetailsTel = null;
    target.tvCreationDetailsBudgetTitle = null;
    target.tvCreationDetailsBudget = null;
    target.tvCreationDetailsTimeTitle = null;
    target.tvCreationDetailsTime = null;
    target.tvCreationDetailsRequirementTitle = null;
    target.tvCreationDetailsRequirement = null;
    target.activityCreationDetails = null;
    target.tvCreationDetailsPlanCaseTitle = null;
    target.tvCreationDetailsPlanCase = null;
    target.rlayoutCreationDetailsPlanCaseTitle = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity
    // along with the view.
    planCaseTitleView.setOnClickListener(null);
    planCaseTitleView = null;
  }
}
