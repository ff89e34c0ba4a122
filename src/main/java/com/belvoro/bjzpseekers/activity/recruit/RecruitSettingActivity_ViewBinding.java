/*
 * Links RecruitSettingActivity's settings rows, logout text, version text and root layout to their
 * views by id, and sends taps on five of them to one onViewClicked method along with the tapped
 * view. Each clickable view is also kept in a private field, so unbind can remove its listener
 * after clearing the activity's fields. The version TextView and the root layout get no listeners,
 * and unbind throws if it runs twice.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class RecruitSettingActivity_ViewBinding implements Unbinder {
  private RecruitSettingActivity target;

  /**
   * There is one private reference per clickable view, and unbind is the only code that uses them,
   * to detach each listener.
   */
  private View settingUserInfoLlView;
  private View settingAccountSafeLlView;
  private View settingAboutUsLlView;
  private View settingLoginOutView;
  private View settingUpVersionLlView;

  @UiThread
  public RecruitSettingActivity_ViewBinding(RecruitSettingActivity target) {
    // Searching from the window's root view finds any id in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitSettingActivity_ViewBinding(final RecruitSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws with its quoted description when the id is missing, so a
    // layout without one of these rows fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.setting_user_info_ll, "field 'settingUserInfoLl' and method 'onViewClicked'");
    target.settingUserInfoLl = Utils.castView(view, R.id.setting_user_info_ll, "field 'settingUserInfoLl'", LinearLayout.class);
    settingUserInfoLlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A fast double tap on logout, for example, calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_account_safe_ll, "field 'settingAccountSafeLl' and method 'onViewClicked'");
    target.settingAccountSafeLl = Utils.castView(view, R.id.setting_account_safe_ll, "field 'settingAccountSafeLl'", LinearLayout.class);
    settingAccountSafeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_about_us_ll, "field 'settingAboutUsLl' and method 'onViewClicked'");
    target.settingAboutUsLl = Utils.castView(view, R.id.setting_about_us_ll, "field 'settingAboutUsLl'", LinearLayout.class);
    settingAboutUsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login_out, "field 'settingLoginOut' and method 'onViewClicked'");
    // Unlike the other clickable views, the logout view is cast to TextView, so its layout element
    // must be a TextView or a subclass of it.
    target.settingLoginOut = Utils.castView(view, R.id.setting_login_out, "field 'settingLoginOut'", TextView.class);
    settingLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only as a field; taps on the version row go through setting_up_version_ll
    // below.
    target.settingUpVersionTv = Utils.findRequiredViewAsType(source, R.id.setting_up_version_tv, "field 'settingUpVersionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_up_version_ll, "field 'settingUpVersionLl' and method 'onViewClicked'");
    target.settingUpVersionLl = Utils.castView(view, R.id.setting_up_version_ll, "field 'settingUpVersionLl'", LinearLayout.class);
    settingUpVersionLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityRecruitSetting = Utils.findRequiredViewAsType(source, R.id.activity_recruit_setting, "field 'activityRecruitSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners. The listeners are removed through
    // the private copies because the activity's fields are already null by then.
    target.settingUserInfoLl = null;
    target.settingAccountSafeLl = null;
    target.settingAboutUsLl = null;
    target.settingLoginOut = null;
    target.settingUpVersionTv = null;
    target.settingUpVersionLl = null;
    target.activityRecruitSetting = null;

    settingUserInfoLlView.setOnClickListener(null);
    settingUserInfoLlView = null;
    settingAccountSafeLlView.setOnClickListener(null);
    settingAccountSafeLlView = null;
    settingAboutUsLlView.setOnClickListener(null);
    settingAboutUsLlView = null;
    settingLoginOutView.setOnClickListener(null);
    settingLoginOutView = null;
    settingUpVersionLlView.setOnClickListener(null);
    settingUpVersionLlView = null;
  }
}
