/*
 * Wires the release-recruit screen's views into a ReleaseRecruitActivity, sends their clicks to
 * its OnClick method, and undoes that wiring on request. The constructor looks up each view by id
 * under the source view, casts it to the field's widget type and stores it in the activity. Nine
 * of these views also get a click listener that passes the clicked view to target.OnClick, and
 * this object keeps its own reference to each of those nine. unbind may run only once after
 * construction: it nulls the activity fields, detaches the nine listeners and drops its own
 * references.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ReleaseRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private ReleaseRecruitActivity target;

  /**
   * Views that carry a click listener, held here only so unbind can detach those listeners; each
   * one is the same object stored in the matching activity field.
   */
  private View postView;
  private View llayoutPostView;
  private View paycheckView;
  private View llayoutPaycheckView;
  private View educationView;
  private View llayoutEducationView;
  private View experienceView;
  private View llayoutExperienceView;
  private View confirmView;

  @UiThread
  public ReleaseRecruitActivity_ViewBinding(ReleaseRecruitActivity target) {
    // Binds against the window's decor view, so every id is searched for across the whole activity
    // layout; the content view must already be set, or the required lookups find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseRecruitActivity_ViewBinding(ReleaseRecruitActivity target, View source) {
    // Each required lookup throws if its id is absent, and the quoted text naming the field and
    // method goes into that exception's message, so a layout missing any id fails here rather than
    // later with a null field.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_releaseRecruit_post, "field 'tvReleaseRecruitPost' and method 'OnClick'");
    target.tvReleaseRecruitPost = Utils.castView(view, R.id.tv_releaseRecruit_post, "field 'tvReleaseRecruitPost'", TextView.class);
    postView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same OnClick with the clicked view, so the activity must
        // tell the sources apart by view id.
        target.OnClick(p0);
      }
    });
    // The row layout and the text view inside it both forward to OnClick, so tapping either the
    // text or the surrounding row reaches the same handler, with only the id differing.
    view = Utils.findRequiredView(source, R.id.llayout_releaseRecruit_post, "field 'llayoutReleaseRecruitPost' and method 'OnClick'");
    target.llayoutReleaseRecruitPost = Utils.castView(view, R.id.llayout_releaseRecruit_post, "field 'llayoutReleaseRecruitPost'", LinearLayout.class);
    llayoutPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_releaseRecruit_Paycheck, "field 'tvReleaseRecruitPaycheck' and method 'OnClick'");
    target.tvReleaseRecruitPaycheck = Utils.castView(view, R.id.tv_releaseRecruit_Paycheck, "field 'tvReleaseRecruitPaycheck'", TextView.class);
    paycheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_releaseRecruit_Paycheck, "field 'llayoutReleaseRecruitPaycheck' and method 'OnClick'");
    target.llayoutReleaseRecruitPaycheck = Utils.castView(view, R.id.llayout_releaseRecruit_Paycheck, "field 'llayoutReleaseRecruitPaycheck'", LinearLayout.class);
    llayoutPaycheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_releaseRecruit_Education, "field 'tvReleaseRecruitEducation' and method 'OnClick'");
    target.tvReleaseRecruitEducation = Utils.castView(view, R.id.tv_releaseRecruit_Education, "field 'tvReleaseRecruitEducation'", TextView.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_releaseRecruit_Education, "field 'llayoutReleaseRecruitEducation' and method 'OnClick'");
    target.llayoutReleaseRecruitEducation = Utils.castView(view, R.id.llayout_releaseRecruit_Education, "field 'llayoutReleaseRecruitEducation'", LinearLayout.class);
    llayoutEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_releaseRecruit_experience, "field 'tvReleaseRecruitExperience' and method 'OnClick'");
    target.tvReleaseRecruitExperience = Utils.castView(view, R.id.tv_releaseRecruit_experience, "field 'tvReleaseRecruitExperience'", TextView.class);
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_releaseRecruit_experience, "field 'llayoutReleaseRecruitExperience' and method 'OnClick'");
    target.llayoutReleaseRecruitExperience = Utils.castView(view, R.id.llayout_releaseRecruit_experience, "field 'llayoutReleaseRecruitExperience'", LinearLayout.class);
    llayoutExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These six label and input views get no listener, so the activity reads them straight from
    // its fields and this object keeps no reference to them.
    target.tvReleaseRecruitCompany = Utils.findRequiredViewAsType(source, R.id.tv_releaseRecruit_company, "field 'tvReleaseRecruitCompany'", TextView.class);
    target.etReleaseRecruitCompany = Utils.findRequiredViewAsType(source, R.id.et_releaseRecruit_company, "field 'etReleaseRecruitCompany'", EditText.class);
    target.tvReleaseRecruitDescribe = Utils.findRequiredViewAsType(source, R.id.tv_releaseRecruit_describe, "field 'tvReleaseRecruitDescribe'", TextView.class);
    target.etReleaseRecruitDescribe = Utils.findRequiredViewAsType(source, R.id.et_releaseRecruit_describe, "field 'etReleaseRecruitDescribe'", EditText.class);
    target.tvReleaseRecruitOther = Utils.findRequiredViewAsType(source, R.id.tv_releaseRecruit_other, "field 'tvReleaseRecruitOther'", TextView.class);
    target.etReleaseRecruitOther = Utils.findRequiredViewAsType(source, R.id.et_releaseRecruit_other, "field 'etReleaseRecruitOther'", EditText.class);
    // The confirm button is bound like the selector rows above, with its own listener that
    // forwards to OnClick.
    view = Utils.findRequiredView(source, R.id.tv_releaseRecruit_confirm, "field 'tvReleaseRecruitConfirm' and method 'OnClick'");
    target.tvReleaseRecruitConfirm = Utils.castView(view, R.id.tv_releaseRecruit_confirm, "field 'tvReleaseRecruitConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The root layout is bound last and has no listener.
    target.activityReleaseRecruitRecruit = Utils.findRequiredViewAsType(source, R.id.activity_releaseRecruit_recruit, "field 'activityReleaseRecruitRecruit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and cleared before any other work, so a second unbind sees null
    // and throws instead of reaching the view fields that the first call already nulled.
    ReleaseRecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound activity field is null, so activity code that touches these
    // views after unbinding gets null.
    target.tvReleaseRecruitPost = null;
    target.llayoutReleaseRecruitPost = null;
    target.tvReleaseRecruitPaycheck = null;
    target.llayoutReleaseRecruitPaycheck = null;
    target.tvReleaseRecruitEducation = null;
    target.llayoutReleaseRecruitEducation = null;
    target.tvReleaseRecruitExperience = null;
    target.llayoutReleaseRecruitExperience = null;
    target.tvReleaseRecruitCompany = null;
    target.etReleaseRecruitCompany = null;
    target.tvReleaseRecruitDescribe = null;
    target.etReleaseRecruitDescribe = null;
    target.tvReleaseRecruitOther = null;
    target.etReleaseRecruitOther = null;
    target.tvReleaseRecruitConfirm = null;
    target.activityReleaseRecruitRecruit = null;

    // Each anonymous listener holds the activity passed to the constructor, so detaching it stops
    // the view from calling OnClick and from keeping that activity reachable; the reference is
    // dropped only after the detach.
    postView.setOnClickListener(null);
    postView = null;
    llayoutPostView.setOnClickListener(null);
    llayoutPostView = null;
    paycheckView.setOnClickListener(null);
    paycheckView = null;
    llayoutPaycheckView.setOnClickListener(null);
    llayoutPaycheckView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    llayoutEducationView.setOnClickListener(null);
    llayoutEducationView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
    llayoutExperienceView.setOnClickListener(null);
    llayoutExperienceView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
