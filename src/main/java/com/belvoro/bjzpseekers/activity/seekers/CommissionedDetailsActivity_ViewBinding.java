/*
 * Connects the views of the commissioned-details layout to CommissionedDetailsActivity's annotated
 * fields and routes clicks on four of them to its OnClick method; ButterKnife.bind on the activity
 * builds one of these. The constructor looks up every id in a source view, fails through Utils
 * when a required id is absent, and keeps the four clickable views so unbind can detach their
 * listeners. unbind may run once: it clears the activity's fields, removes the click listeners and
 * nulls its own references, and a second call throws.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CommissionedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private CommissionedDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these views.
   */
  private View viewCollection;
  private View viewCall;
  private View viewChat;
  private View viewPlanning;

  @UiThread
  public CommissionedDetailsActivity_ViewBinding(CommissionedDetailsActivity target) {
    // Without an explicit source view, the search runs over the activity window's decor view,
    // which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommissionedDetailsActivity_ViewBinding(final CommissionedDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised if the id is missing or the view has
    // another type.
    target.tvTitleCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_title_commissioned_details, "field 'tvTitleCommissionedDetails'", TextView.class);
    target.tvStyleCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_style_commissioned_details, "field 'tvStyleCommissionedDetails'", TextView.class);
    target.tvTypeCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_type_commissioned_details, "field 'tvTypeCommissionedDetails'", TextView.class);
    target.tvStatueCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_statue_commissioned_details, "field 'tvStatueCommissionedDetails'", TextView.class);
    target.tvDemandCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_demand_commissioned_details, "field 'tvDemandCommissionedDetails'", TextView.class);
    target.tvMoneyCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_money_commissioned_details, "field 'tvMoneyCommissionedDetails'", TextView.class);
    target.tvNumCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_num_commissioned_details, "field 'tvNumCommissionedDetails'", TextView.class);
    target.tvLookNumCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_look_num_commissioned_details, "field 'tvLookNumCommissionedDetails'", TextView.class);
    target.tvTimeCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_time_commissioned_details, "field 'tvTimeCommissionedDetails'", TextView.class);
    target.tvRequirementsCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.tv_requirements_commissioned_details, "field 'tvRequirementsCommissionedDetails'", TextView.class);
    target.tvCollectionCommissionedDetsils = Utils.findRequiredViewAsType(source, R.id.tv_collection_commissioned_detsils, "field 'tvCollectionCommissionedDetsils'", TextView.class);
    // Clickable views are found as plain View first, so the same object gets both the listener and
    // the typed field.
    view = Utils.findRequiredView(source, R.id.lv_collection_commissioned_detsils, "field 'lvCollectionCommissionedDetsils' and method 'OnClick'");
    target.lvCollectionCommissionedDetsils = Utils.castView(view, R.id.lv_collection_commissioned_detsils, "field 'lvCollectionCommissionedDetsils'", LinearLayout.class);
    viewCollection = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs OnClick once; the tapped view is passed on so OnClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_call_commissioned_detsils, "field 'lvCallCommissionedDetsils' and method 'OnClick'");
    target.lvCallCommissionedDetsils = Utils.castView(view, R.id.lv_call_commissioned_detsils, "field 'lvCallCommissionedDetsils'", LinearLayout.class);
    viewCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_chat_commissioned_detsils, "field 'lvChatCommissionedDetsils' and method 'OnClick'");
    target.lvChatCommissionedDetsils = Utils.castView(view, R.id.lv_chat_commissioned_detsils, "field 'lvChatCommissionedDetsils'", LinearLayout.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityCommissionedDetails = Utils.findRequiredViewAsType(source, R.id.activity_commissioned_details, "field 'activityCommissionedDetails'", LinearLayout.class);
    target.llayoutCommissionedDetailsCompany = Utils.findRequiredViewAsType(source, R.id.llayout_commissionedDetails_company, "field 'llayoutCommissionedDetailsCompany'", LinearLayout.class);
    // Kept as a plain View because the field is declared with no narrower type.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_planning_commissioned_details, "field 'tvPlanningCommissionedDetails' and method 'OnClick'");
    target.tvPlanningCommissionedDetails = Utils.castView(view, R.id.tv_planning_commissioned_details, "field 'tvPlanningCommissionedDetails'", TextView.class);
    viewPlanning = view;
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
    CommissionedDetailsActivity target = this.target;
    // This guard makes unbind single-use: the target is nulled next, so a second call reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommissionedDetails = null;
    target.tvStyleCommissionedDetails = null;
    target.tvTypeCommissionedDetails = null;
    target.tvStatueCommissionedDetails = null;
    target.tvDemandCommissionedDetails = null;
    target.tvMoneyCommissionedDetails = null;
    target.tvNumCommissionedDetails = null;
    target.tvLookNumCommissionedDetails = null;
    target.tvTimeCommissionedDetails = null;
    target.tvRequirementsCommissionedDetails = null;
    target.tvCollectionCommissionedDetsils = null;
    target.lvCollectionCommissionedDetsils = null;
    target.lvCallCommissionedDetsils = null;
    target.lvChatCommissionedDetsils = null;
    target.activityCommissionedDetails = null;
    target.llayoutCommissionedDetailsCompany = null;
    target.viewLine = null;
    target.tvPlanningCommissionedDetails = null;

    // Removing the listeners drops their reference to the activity, which could otherwise outlive
    // unbind through these views.
    viewCollection.setOnClickListener(null);
    viewCollection = null;
    viewCall.setOnClickListener(null);
    viewCall = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewPlanning.setOnClickListener(null);
    viewPlanning = null;
  }
}
