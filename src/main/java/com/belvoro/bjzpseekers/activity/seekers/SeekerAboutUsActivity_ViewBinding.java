/*
 * Links SeekerAboutUsActivity's WebView and root RelativeLayout to their views by id, with no
 * click listeners. unbind nulls both fields and throws if it is called twice.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SeekerAboutUsActivity_ViewBinding implements Unbinder {
  private SeekerAboutUsActivity target;

  @UiThread
  public SeekerAboutUsActivity_ViewBinding(SeekerAboutUsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerAboutUsActivity_ViewBinding(SeekerAboutUsActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested type, makes this throw with the field
    // named in the message.
    target.aboutUsWeb = Utils.findRequiredViewAsType(source, R.id.aboutUsWeb, "field 'aboutUsWeb'", WebView.class);
    target.activitySeekerAboutUs = Utils.findRequiredViewAsType(source, R.id.activity_seeker_about_us, "field 'activitySeekerAboutUs'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerAboutUsActivity target = this.target;
    // A null target means unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutUsWeb = null;
    target.activitySeekerAboutUs = null;
  }
}
