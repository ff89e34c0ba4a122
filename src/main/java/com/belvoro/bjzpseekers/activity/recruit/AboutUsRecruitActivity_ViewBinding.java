/*
 * Assigns AboutUsRecruitActivity's WebView and root layout fields from the views carrying their
 * ids, and sets them to null on unbind.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class AboutUsRecruitActivity_ViewBinding implements Unbinder {
  private AboutUsRecruitActivity target;

  @UiThread
  public AboutUsRecruitActivity_ViewBinding(AboutUsRecruitActivity target) {
    // The decor view is the search root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUsRecruitActivity_ViewBinding(AboutUsRecruitActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and the quoted text names the
    // field for that error.
    target.mActivityAboutUsRecruitWeb = Utils.findRequiredViewAsType(source, R.id.activity_about_us_recruit_web, "field 'mActivityAboutUsRecruitWeb'", WebView.class);
    target.mActivityAboutUsRecruit = Utils.findRequiredViewAsType(source, R.id.activity_about_us_recruit, "field 'mActivityAboutUsRecruit'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUsRecruitActivity target = this.target;
    // Target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityAboutUsRecruitWeb = null;
    target.mActivityAboutUsRecruit = null;
  }
}
