/*
 * Binds six views of a SeekerSettingActivity into its fields and wires the five row and button
 * views to its click handlers, leaving the version label as a plain field. Each clickable view is
 * also kept in a field here so unbind can remove its listener. The logout view's single listener
 * calls both onViewClicked overloads, the no-argument one first. unbind clears every field and
 * listener once, throwing if called again.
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

public class SeekerSettingActivity_ViewBinding implements Unbinder {
  private SeekerSettingActivity target;

  private View view2131559084;

  private View view2131559085;

  private View view2131559086;

  private View view2131559087;

  private View view2131559089;

  @UiThread
  public SeekerSettingActivity_ViewBinding(SeekerSettingActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerSettingActivity_ViewBinding(final SeekerSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped, cast into the target's field and kept for unbind,
    // then given a debouncing listener that ignores a repeat click arriving before the previous
    // one is handled.
    view = Utils.findRequiredView(source, R.id.seeker_setting_user_info_ll, "field 'seekerSettingUserInfoLl' and method 'onViewClicked'");
    target.seekerSettingUserInfoLl = Utils.castView(view, R.id.seeker_setting_user_info_ll, "field 'seekerSettingUserInfoLl'", LinearLayout.class);
    view2131559084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeker_setting_account_safe_ll, "field 'seekerSettingAccountSafeLl' and method 'onViewClicked'");
    target.seekerSettingAccountSafeLl = Utils.castView(view, R.id.seeker_setting_account_safe_ll, "field 'seekerSettingAccountSafeLl'", LinearLayout.class);
    view2131559085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seeker_setting_about_us_ll, "field 'seekerSettingAboutUsLl' and method 'onViewClicked'");
    target.seekerSettingAboutUsLl = Utils.castView(view, R.id.seeker_setting_about_us_ll, "field 'seekerSettingAboutUsLl'", LinearLayout.class);
    view2131559086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version label has no click binding, so it is looked up typed and needs no saved
    // reference.
    target.seekerSettingUpVersionTv = Utils.findRequiredViewAsType(source, R.id.seeker_setting_up_version_tv, "field 'seekerSettingUpVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seeker_setting_up_version_ll, "field 'seekerSettingUpVersionLl' and method 'onViewClicked'");
    target.seekerSettingUpVersionLl = Utils.castView(view, R.id.seeker_setting_up_version_ll, "field 'seekerSettingUpVersionLl'", LinearLayout.class);
    view2131559087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout id appears in two click annotations, so one listener calls both overloads in
    // order and one debounce covers the pair.
    view = Utils.findRequiredView(source, R.id.seeker_setting_login_out, "field 'seekerSettingLoginOut', method 'onViewClicked', and method 'onViewClicked'");
    target.seekerSettingLoginOut = Utils.castView(view, R.id.seeker_setting_login_out, "field 'seekerSettingLoginOut'", TextView.class);
    view2131559089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerSettingActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekerSettingUserInfoLl = null;
    target.seekerSettingAccountSafeLl = null;
    target.seekerSettingAboutUsLl = null;
    target.seekerSettingUpVersionTv = null;
    target.seekerSettingUpVersionLl = null;
    target.seekerSettingLoginOut = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which they
    // capture as target.
    view2131559084.setOnClickListener(null);
    view2131559084 = null;
    view2131559085.setOnClickListener(null);
    view2131559085 = null;
    view2131559086.setOnClickListener(null);
    view2131559086 = null;
    view2131559087.setOnClickListener(null);
    view2131559087 = null;
    view2131559089.setOnClickListener(null);
    view2131559089 = null;
  }
}
