/*
 * Binds the views of PersonalInformationRecruitActivity: the constructor looks up fifteen views by
 * id and assigns them to the activity's fields. Five of them (userinfo_heard,
 * userinfo_job_title_ll, userinfo_staged_financing_ll, userinfo_address_ll and userinfo_comit)
 * also get debouncing click listeners that all call the activity's onViewClicked. unbind nulls
 * every field and detaches those five listeners, and it may be called only once.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PersonalInformationRecruitActivity_ViewBinding implements Unbinder {
  private PersonalInformationRecruitActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener. They are set
   * in the constructor and nulled in unbind.
   */
  private View viewUserinfoHeard;
  private View viewJobTitleLl;
  private View viewStagedFinancingLl;
  private View viewAddressLl;
  private View viewComit;

  @UiThread
  public PersonalInformationRecruitActivity_ViewBinding(PersonalInformationRecruitActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationRecruitActivity_ViewBinding(final PersonalInformationRecruitActivity target,
      View source) {
    // target is stored first so that unbind can later tell whether the bindings are still active.
    this.target = target;

    // Every required lookup throws if its id is missing from the source tree, so a layout without
    // any of these fifteen ids fails at bind time rather than later.
    View view = Utils.findRequiredView(source, R.id.userinfo_heard, "field 'mUserinfoHeard' and method 'onViewClicked'");
    target.mUserinfoHeard = Utils.castView(view, R.id.userinfo_heard, "field 'mUserinfoHeard'", ImageView.class);
    viewUserinfoHeard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserinfoName = Utils.findRequiredViewAsType(source, R.id.userinfo_Name, "field 'mUserinfoName'", EditText.class);
    target.mUserinfoCompanyName = Utils.findRequiredViewAsType(source, R.id.userinfo_company_name, "field 'mUserinfoCompanyName'", EditText.class);
    target.mUserinfoJobTitle = Utils.findRequiredViewAsType(source, R.id.userinfo_job_title, "field 'mUserinfoJobTitle'", TextView.class);
    // The row layout, not its inner job-title text view, receives the click, so taps anywhere on
    // the row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.userinfo_job_title_ll, "field 'mUserinfoJobTitleLl' and method 'onViewClicked'");
    target.mUserinfoJobTitleLl = Utils.castView(view, R.id.userinfo_job_title_ll, "field 'mUserinfoJobTitleLl'", LinearLayout.class);
    viewJobTitleLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserinfoStagedFinancing = Utils.findRequiredViewAsType(source, R.id.userinfo_staged_financing, "field 'mUserinfoStagedFinancing'", TextView.class);
    // As with the job-title row, the financing row container is the click target and the text view
    // inside it is bound separately.
    view = Utils.findRequiredView(source, R.id.userinfo_staged_financing_ll, "field 'mUserinfoStagedFinancingLl' and method 'onViewClicked'");
    target.mUserinfoStagedFinancingLl = Utils.castView(view, R.id.userinfo_staged_financing_ll, "field 'mUserinfoStagedFinancingLl'", LinearLayout.class);
    viewStagedFinancingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserinfoAddress = Utils.findRequiredViewAsType(source, R.id.userinfo_address, "field 'mUserinfoAddress'", TextView.class);
    // The address row follows the same pattern: the clickable container is userinfo_address_ll and
    // the displayed text is userinfo_address.
    view = Utils.findRequiredView(source, R.id.userinfo_address_ll, "field 'mUserinfoAddressLl' and method 'onViewClicked'");
    target.mUserinfoAddressLl = Utils.castView(view, R.id.userinfo_address_ll, "field 'mUserinfoAddressLl'", LinearLayout.class);
    viewAddressLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserinfoDetailAddress = Utils.findRequiredViewAsType(source, R.id.userinfo_detail_address, "field 'mUserinfoDetailAddress'", EditText.class);
    // The submit view shares onViewClicked with the other four clickable views, so the activity
    // must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.userinfo_comit, "field 'mUserinfoComit' and method 'onViewClicked'");
    target.mUserinfoComit = Utils.castView(view, R.id.userinfo_comit, "field 'mUserinfoComit'", TextView.class);
    viewComit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityPersonalInformationRecruit = Utils.findRequiredViewAsType(source, R.id.activity_personal_information_recruit, "field 'mActivityPersonalInformationRecruit'", LinearLayout.class);
    // These last three fields are plain EditText bindings with no click handling.
    target.userinfoJobEmail = Utils.findRequiredViewAsType(source, R.id.userinfo_job_email, "field 'userinfoJobEmail'", EditText.class);
    target.userinfoCard = Utils.findRequiredViewAsType(source, R.id.userinfo_card, "field 'userinfoCard'", EditText.class);
    target.userinfoDanrenzhiwei = Utils.findRequiredViewAsType(source, R.id.userinfo_danrenzhiwei, "field 'userinfoDanrenzhiwei'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationRecruitActivity target = this.target;
    // Because target is nulled right after this check, calling unbind twice throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen activity fields are cleared so that they no longer hold views from this layout.
    target.mUserinfoHeard = null;
    target.mUserinfoName = null;
    target.mUserinfoCompanyName = null;
    target.mUserinfoJobTitle = null;
    target.mUserinfoJobTitleLl = null;
    target.mUserinfoStagedFinancing = null;
    target.mUserinfoStagedFinancingLl = null;
    target.mUserinfoAddress = null;
    target.mUserinfoAddressLl = null;
    target.mUserinfoDetailAddress = null;
    target.mUserinfoComit = null;
    target.mActivityPersonalInformationRecruit = null;
    target.userinfoJobEmail = null;
    target.userinfoCard = null;
    target.userinfoDanrenzhiwei = null;

    // Each of the five listeners is detached before its holder field is nulled, which breaks the
    // reference from the view back to the activity.
    viewUserinfoHeard.setOnClickListener(null);
    viewUserinfoHeard = null;
    viewJobTitleLl.setOnClickListener(null);
    viewJobTitleLl = null;
    viewStagedFinancingLl.setOnClickListener(null);
    viewStagedFinancingLl = null;
    viewAddressLl.setOnClickListener(null);
    viewAddressLl = null;
    viewComit.setOnClickListener(null);
    viewComit = null;
  }
}
