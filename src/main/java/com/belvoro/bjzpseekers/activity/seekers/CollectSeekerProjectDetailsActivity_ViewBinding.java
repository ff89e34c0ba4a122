/*
 * Binds views found in the activity's layout to fields of the activity, routes clicks on four of
 * those views to the activity's single onViewClicked method, and undoes all of it on unbind. The
 * one-argument constructor delegates to the two-argument one, passing the window's decor view as
 * the root to search. The four View fields keep the clickable views so that unbind can detach
 * their listeners without searching again. The target field doubles as the bound flag: unbind
 * clears it, and a second call then throws.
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

public class CollectSeekerProjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call; unbind checks it to refuse a
   * repeated call.
   */
  private CollectSeekerProjectDetailsActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the other three View fields serve
   * the same purpose for their views.
   */
  private View phoneView;
  private View projectDetailsBottom1View;
  private View projectDetailsBottom2View;
  private View projectDetailsBottom3View;

  @UiThread
  public CollectSeekerProjectDetailsActivity_ViewBinding(
      CollectSeekerProjectDetailsActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the full
    // activity hierarchy; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectSeekerProjectDetailsActivity_ViewBinding(
      final CollectSeekerProjectDetailsActivity target, View source) {
    this.target = target;

    // Fails at once, naming the field in its message, if the id is missing or the view is not a
    // TextView, rather than leaving a null field.
    target.mActivityCollectSeekerProjectType = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_project_type, "field 'mActivityCollectSeekerProjectType'", TextView.class);
    target.mActivityCollectSeekerThemeType = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_theme_type, "field 'mActivityCollectSeekerThemeType'", TextView.class);
    target.mActivityCollectSeekerProjectStatus = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_project_status, "field 'mActivityCollectSeekerProjectStatus'", TextView.class);
    target.mActivityCollectSeekerWritersRequirements = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_writers_requirements, "field 'mActivityCollectSeekerWritersRequirements'", TextView.class);
    // Found and cast in two steps because this same view is both stored in a field and given a
    // listener; the description names both uses so a failure message covers each.
    View view = Utils.findRequiredView(source, R.id.activity_collect_seeker_phone, "field 'mActivityCollectSeekerPhone' and method 'onViewClicked'");
    target.mActivityCollectSeekerPhone = Utils
        .castView(view, R.id.activity_collect_seeker_phone, "field 'mActivityCollectSeekerPhone'", TextView.class);
    phoneView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call this same method with the clicked view, so the activity must
        // tell them apart, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mActivityCollectSeekerPrimary = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_primary, "field 'mActivityCollectSeekerPrimary'", TextView.class);
    target.mActivityCollectSeekerSendTime = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_send_time, "field 'mActivityCollectSeekerSendTime'", TextView.class);
    target.mActivityCollectSeekerRequire = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_require, "field 'mActivityCollectSeekerRequire'", TextView.class);
    target.mActivityCollectSeekerDetailsBottom1Tv = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_details_bottom_1_tv, "field 'mActivityCollectSeekerDetailsBottom1Tv'", TextView.class);
    // The local view variable is reused for each clickable view; only the copy stored in the
    // matching View field survives for unbind.
    view = Utils.findRequiredView(source, R.id.activity_collect_seeker_project_details_bottom_1, "field 'mActivityCollectSeekerProjectDetailsBottom1' and method 'onViewClicked'");
    target.mActivityCollectSeekerProjectDetailsBottom1 = Utils
        .castView(view, R.id.activity_collect_seeker_project_details_bottom_1, "field 'mActivityCollectSeekerProjectDetailsBottom1'", LinearLayout.class);
    projectDetailsBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_collect_seeker_project_details_bottom_2, "field 'mActivityCollectSeekerProjectDetailsBottom2' and method 'onViewClicked'");
    target.mActivityCollectSeekerProjectDetailsBottom2 = Utils
        .castView(view, R.id.activity_collect_seeker_project_details_bottom_2, "field 'mActivityCollectSeekerProjectDetailsBottom2'", LinearLayout.class);
    projectDetailsBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain LinearLayout with no listener, unlike the three bottom containers around
    // it.
    target.mActivityCollectSeekerProjectDetails = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_project_details, "field 'mActivityCollectSeekerProjectDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collect_seeker_project_details_bottom_3, "field 'mActivityCollectSeekerProjectDetailsBottom3' and method 'onViewClicked'");
    target.mActivityCollectSeekerProjectDetailsBottom3 = Utils
        .castView(view, R.id.activity_collect_seeker_project_details_bottom_3, "field 'mActivityCollectSeekerProjectDetailsBottom3'", LinearLayout.class);
    projectDetailsBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityCollectSeekerProjectCorporateName = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_project_corporateName, "field 'mActivityCollectSeekerProjectCorporateName'", TextView.class);
    target.mActivityCollectSeekerProjectDetailsGongsil = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_project_details_gongsil, "field 'mActivityCollectSeekerProjectDetailsGongsil'", LinearLayout.class);
    target.mActivityCollectSeekerDianzan = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_dianzan, "field 'mActivityCollectSeekerDianzan'", TextView.class);
    target.mActivityCollectSeekerLiulan = Utils
        .findRequiredViewAsType(source, R.id.activity_collect_seeker_liulan, "field 'mActivityCollectSeekerLiulan'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version so these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CollectSeekerProjectDetailsActivity target = this.target;
    // Copying to a local before clearing this.target lets the remaining lines use the activity
    // while the binding already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen fields set in the constructor is nulled here, so the activity no
    // longer holds the views after unbinding.
    target.mActivityCollectSeekerProjectType = null;
    target.mActivityCollectSeekerThemeType = null;
    target.mActivityCollectSeekerProjectStatus = null;
    target.mActivityCollectSeekerWritersRequirements = null;
    target.mActivityCollectSeekerPhone = null;
    target.mActivityCollectSeekerPrimary = null;
    target.mActivityCollectSeekerSendTime = null;
    target.mActivityCollectSeekerRequire = null;
    target.mActivityCollectSeekerDetailsBottom1Tv = null;
    target.mActivityCollectSeekerProjectDetailsBottom1 = null;
    target.mActivityCollectSeekerProjectDetailsBottom2 = null;
    target.mActivityCollectSeekerProjectDetails = null;
    target.mActivityCollectSeekerProjectDetailsBottom3 = null;
    target.mActivityCollectSeekerProjectCorporateName = null;
    target.mActivityCollectSeekerProjectDetailsGongsil = null;
    target.mActivityCollectSeekerDianzan = null;
    target.mActivityCollectSeekerLiulan = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable through the view; the field is nulled after for the same reason.
    phoneView.setOnClickListener(null);
    phoneView = null;
    projectDetailsBottom1View.setOnClickListener(null);
    projectDetailsBottom1View = null;
    projectDetailsBottom2View.setOnClickListener(null);
    projectDetailsBottom2View = null;
    projectDetailsBottom3View.setOnClickListener(null);
    projectDetailsBottom3View = null;
  }
}
