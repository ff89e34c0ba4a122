/*
 * Connects ResumeActivity's annotated fields to the views in its layout and routes clicks to the
 * activity. The constructor looks up each id in a source view, casts it to the field's type and
 * stores it on the activity. The five clickable views get a listener that forwards to
 * onViewClicked. unbind must be called only once; it nulls every field and detaches those
 * listeners.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ResumeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null in unbind, and that null marks the
   * bindings as cleared.
   */
  private ResumeActivity target;

  /**
   * These click targets are kept so that unbind can remove the listeners it added.
   */
  private View tvJobResumeView;
  private View tvStyleResumeView;
  private View tvTypeResumeView;
  private View tvExperienceResumeView;
  private View tvOkResumeView;

  @UiThread
  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // With no source view given, the window's decor view is used, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source. The message names the field
    // and the method, so a layout mismatch shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.tv_job_resume, "field 'tvJobResume' and method 'onViewClicked'");
    target.tvJobResume = Utils.castView(view, R.id.tv_job_resume, "field 'tvJobResume'", TextView.class);
    tvJobResumeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been processed, so a quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast to the field type in a single call.
    target.etNameResume = Utils.findRequiredViewAsType(source, R.id.et_name_resume, "field 'etNameResume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_style_resume, "field 'tvStyleResume' and method 'onViewClicked'");
    target.tvStyleResume = Utils.castView(view, R.id.tv_style_resume, "field 'tvStyleResume'", TextView.class);
    tvStyleResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_resume, "field 'tvTypeResume' and method 'onViewClicked'");
    target.tvTypeResume = Utils.castView(view, R.id.tv_type_resume, "field 'tvTypeResume'", TextView.class);
    tvTypeResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience_resume, "field 'tvExperienceResume' and method 'onViewClicked'");
    target.tvExperienceResume = Utils.castView(view, R.id.tv_experience_resume, "field 'tvExperienceResume'", TextView.class);
    tvExperienceResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyResume = Utils.findRequiredViewAsType(source, R.id.tv_money_resume, "field 'tvMoneyResume'", EditText.class);
    target.etWorksResume = Utils.findRequiredViewAsType(source, R.id.et_works_resume, "field 'etWorksResume'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_ok_resume, "field 'tvOkResume' and method 'onViewClicked'");
    target.tvOkResume = Utils.castView(view, R.id.tv_ok_resume, "field 'tvOkResume'", TextView.class);
    tvOkResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityResume = Utils.findRequiredViewAsType(source, R.id.activity_resume, "field 'activityResume'", LinearLayout.class);
    target.seekerUserInfoFinishSchoolEv = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_finish_school_ev, "field 'seekerUserInfoFinishSchoolEv'", EditText.class);
    target.seekerUserInfoFinishSchoolLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_finish_school_ll, "field 'seekerUserInfoFinishSchoolLl'", LinearLayout.class);
    target.seekerUserInfoSubjectEt = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_subject_et, "field 'seekerUserInfoSubjectEt'", EditText.class);
    target.seekerUserInfoSubjectLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_subject_ll, "field 'seekerUserInfoSubjectLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeActivity target = this.target;
    // A second unbind is rejected, because the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so that this binding object no longer holds the activity.
    this.target = null;

    target.tvJobResume = null;
    target.etNameResume = null;
    target.tvStyleResume = null;
    target.tvTypeResume = null;
    target.tvExperienceResume = null;
    target.tvMoneyResume = null;
    target.etWorksResume = null;
    target.tvOkResume = null;
    target.activityResume = null;
    target.seekerUserInfoFinishSchoolEv = null;
    target.seekerUserInfoFinishSchoolLl = null;
    target.seekerUserInfoSubjectEt = null;
    target.seekerUserInfoSubjectLl = null;

    // The listeners are detached because each one holds the activity; the stored views are then
    // released.
    tvJobResumeView.setOnClickListener(null);
    tvJobResumeView = null;
    tvStyleResumeView.setOnClickListener(null);
    tvStyleResumeView = null;
    tvTypeResumeView.setOnClickListener(null);
    tvTypeResumeView = null;
    tvExperienceResumeView.setOnClickListener(null);
    tvExperienceResumeView = null;
    tvOkResumeView.setOnClickListener(null);
    tvOkResumeView = null;
  }
}
