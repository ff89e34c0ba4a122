/*
 * Binds the actor details screen's views to fields of ActorDetailsActivity and wires its two
 * clickable layouts to the activity's onViewClicked. The constructor looks up each view by
 * resource id under a root view and stores it straight into the activity's fields. The two
 * clickable views are also kept in this object so unbind can later detach their listeners. unbind
 * must run at most once: it nulls every field it set on the activity, removes both listeners and
 * drops the activity reference.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ActorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private ActorDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the activity's own field is
   * nulled before that happens.
   */
  private View viewLlayoutActorDetailsCollect;

  private View viewLlayoutActorDetailsCommunicate;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups fail.
   */
  @UiThread
  public ActorDetailsActivity_ViewBinding(ActorDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is missing under source or the view has another type, so
   * a layout change that drops or retypes one of these views fails here at bind time.
   */
  @UiThread
  public ActorDetailsActivity_ViewBinding(final ActorDetailsActivity target, View source) {
    this.target = target;

    // Title views and value views are bound in pairs (for example nickTitle and nick), and each
    // needs its own id in the layout.
    target.ivActorDetailsPic = Utils.findRequiredViewAsType(source, R.id.iv_actorDetails_pic, "field 'ivActorDetailsPic'", ImageView.class);
    target.tvActorDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_name, "field 'tvActorDetailsName'", TextView.class);
    target.tvActorDetailsCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_collectionNum, "field 'tvActorDetailsCollectionNum'", TextView.class);
    target.tv_actorDetails_sex = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_sex, "field 'tv_actorDetails_sex'", TextView.class);
    target.tvActorDetailsPrice = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_price, "field 'tvActorDetailsPrice'", TextView.class);
    target.tvActorDetailsNickTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_nickTitle, "field 'tvActorDetailsNickTitle'", TextView.class);
    target.tvActorDetailsNick = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_nick, "field 'tvActorDetailsNick'", TextView.class);
    target.tvActorDetailsPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_postTitle, "field 'tvActorDetailsPostTitle'", TextView.class);
    target.tvActorDetailsPost = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_post, "field 'tvActorDetailsPost'", TextView.class);
    target.tvActorDetailsAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_addressTitle, "field 'tvActorDetailsAddressTitle'", TextView.class);
    target.tvActorDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_address, "field 'tvActorDetailsAddress'", TextView.class);
    target.tvActorDetailsStateTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_stateTitle, "field 'tvActorDetailsStateTitle'", TextView.class);
    target.tvActorDetailsState = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_state, "field 'tvActorDetailsState'", TextView.class);
    target.tvActorDetailsExperienceTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_experienceTitle, "field 'tvActorDetailsExperienceTitle'", TextView.class);
    target.tvActorDetailsExperience = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_experience, "field 'tvActorDetailsExperience'", TextView.class);
    target.tvActorDetailsEducationTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_educationTitle, "field 'tvActorDetailsEducationTitle'", TextView.class);
    target.tvActorDetailsEducation = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_education, "field 'tvActorDetailsEducation'", TextView.class);
    target.tvActorDetailsSchoolTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_schoolTitle, "field 'tvActorDetailsSchoolTitle'", TextView.class);
    target.tvActorDetailsSchool = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_school, "field 'tvActorDetailsSchool'", TextView.class);
    target.tvActorDetailsMajorTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_majorTitle, "field 'tvActorDetailsMajorTitle'", TextView.class);
    target.tvActorDetailsMajor = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_major, "field 'tvActorDetailsMajor'", TextView.class);
    target.tvActorDetailsEmailTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_emailTitle, "field 'tvActorDetailsEmailTitle'", TextView.class);
    target.tvActorDetailsEmail = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_email, "field 'tvActorDetailsEmail'", TextView.class);
    target.tvActorDetailsEmploymentTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_employmentTimeTitle, "field 'tvActorDetailsEmploymentTimeTitle'", TextView.class);
    target.tvActorDetailsEmploymentTime = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_employmentTime, "field 'tvActorDetailsEmploymentTime'", TextView.class);
    target.tvActorDetailsWorksTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_worksTitle, "field 'tvActorDetailsWorksTitle'", TextView.class);
    target.tvActorDetailsWorks = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_works, "field 'tvActorDetailsWorks'", TextView.class);
    target.tvActorDetailsWinningTitle = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_WinningTitle, "field 'tvActorDetailsWinningTitle'", TextView.class);
    target.tvActorDetailsWinning = Utils.findRequiredViewAsType(source, R.id.tv_actorDetails_Winning, "field 'tvActorDetailsWinning'", TextView.class);
    target.ivActorDetailsCollect = Utils.findRequiredViewAsType(source, R.id.iv_actorDetails_collect, "field 'ivActorDetailsCollect'", ImageView.class);
    // The view is looked up untyped first because it serves both as a LinearLayout field and as a
    // click source, and the message names both uses.
    View view = Utils.findRequiredView(source, R.id.llayout_actorDetails_collect, "field 'llayoutActorDetailsCollect' and method 'onViewClicked'");
    target.llayoutActorDetailsCollect = Utils.castView(view, R.id.llayout_actorDetails_collect, "field 'llayoutActorDetailsCollect'", LinearLayout.class);
    // Held here because the listener below captures the final target, and unbind needs this
    // reference to detach it and release the activity.
    viewLlayoutActorDetailsCollect = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same handler, so the activity must tell them apart by the view
        // passed in, such as its id.
        target.onViewClicked(p0);
      }
    });
    // The local variable is reused for the second clickable layout, which is wired in the same way
    // as the first.
    view = Utils.findRequiredView(source, R.id.llayout_actorDetails_communicate, "field 'llayoutActorDetailsCommunicate' and method 'onViewClicked'");
    target.llayoutActorDetailsCommunicate = Utils.castView(view, R.id.llayout_actorDetails_communicate, "field 'llayoutActorDetailsCommunicate'", LinearLayout.class);
    viewLlayoutActorDetailsCommunicate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no listeners, so they are bound by type only and need no stored
    // reference for unbind.
    target.llayoutActorDetailsBottom = Utils.findRequiredViewAsType(source, R.id.llayout_actorDetails_bottom, "field 'llayoutActorDetailsBottom'", LinearLayout.class);
    target.activityActorDetails = Utils.findRequiredViewAsType(source, R.id.activity_actor_details, "field 'activityActorDetails'", RelativeLayout.class);
    target.resumeDetailCollectStateTv = Utils.findRequiredViewAsType(source, R.id.resumeDetailCollectStateTv, "field 'resumeDetailCollectStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are released, so a second unbind call reaches the
    // check and throws instead of running again.
    ActorDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is nulled here so the activity no longer holds views
    // from a layout that is being torn down.
    target.ivActorDetailsPic = null;
    target.tvActorDetailsName = null;
    target.tvActorDetailsCollectionNum = null;
    target.tv_actorDetails_sex = null;
    target.tvActorDetailsPrice = null;
    target.tvActorDetailsNickTitle = null;
    target.tvActorDetailsNick = null;
    target.tvActorDetailsPostTitle = null;
    target.tvActorDetailsPost = null;
    target.tvActorDetailsAddressTitle = null;
    target.tvActorDetailsAddress = null;
    target.tvActorDetailsStateTitle = null;
    target.tvActorDetailsState = null;
    target.tvActorDetailsExperienceTitle = null;
    target.tvActorDetailsExperience = null;
    target.tvActorDetailsEducationTitle = null;
    target.tvActorDetailsEducation = null;
    target.tvActorDetailsSchoolTitle = null;
    target.tvActorDetailsSchool = null;
    target.tvActorDetailsMajorTitle = null;
    target.tvActorDetailsMajor = null;
    target.tvActorDetailsEmailTitle = null;
    target.tvActorDetailsEmail = null;
    target.tvActorDetailsEmploymentTimeTitle = null;
    target.tvActorDetailsEmploymentTime = null;
    target.tvActorDetailsWorksTitle = null;
    target.tvActorDetailsWorks = null;
    target.tvActorDetailsWinningTitle = null;
    target.tvActorDetailsWinning = null;
    target.ivActorDetailsCollect = null;
    target.llayoutActorDetailsCollect = null;
    target.llayoutActorDetailsCommunicate = null;
    target.llayoutActorDetailsBottom = null;
    target.activityActorDetails = null;
    target.resumeDetailCollectStateTv = null;

    // The listeners must be removed as well as the fields nulled, since each anonymous listener
    // still refers to the activity through the captured target.
    viewLlayoutActorDetailsCollect.setOnClickListener(null);
    viewLlayoutActorDetailsCollect = null;
    viewLlayoutActorDetailsCommunicate.setOnClickListener(null);
    viewLlayoutActorDetailsCommunicate = null;
  }
}
