/*
 * Connects RulesPlatformActivity's two view fields to the views with matching ids in its layout,
 * and clears them again on unbind.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class RulesPlatformActivity_ViewBinding implements Unbinder {
  private RulesPlatformActivity target;

  @UiThread
  public RulesPlatformActivity_ViewBinding(RulesPlatformActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulesPlatformActivity_ViewBinding(RulesPlatformActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found, and the quoted text names the field in
    // that error.
    target.mActivityRulesPlatformWeb = Utils.findRequiredViewAsType(source, R.id.activity_rules_platform_web, "field 'mActivityRulesPlatformWeb'", WebView.class);
    target.mActivityRulesPlatform = Utils.findRequiredViewAsType(source, R.id.activity_rules_platform, "field 'mActivityRulesPlatform'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesPlatformActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityRulesPlatformWeb = null;
    target.mActivityRulesPlatform = null;
  }
}
