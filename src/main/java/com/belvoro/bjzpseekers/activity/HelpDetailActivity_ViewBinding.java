/*
 * Binds HelpDetailActivity's WebView and root layout fields to the views in its layout, and unbind
 * sets both back to null. The bindings must be in place before onCreate reads the extra and
 * renders it into the WebView.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class HelpDetailActivity_ViewBinding implements Unbinder {
  private HelpDetailActivity target;

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailActivity_ViewBinding(HelpDetailActivity target, View source) {
    this.target = target;

    target.mActivityHelpDetailWeb = Utils.findRequiredViewAsType(source, R.id.activity_help_detail_web, "field 'mActivityHelpDetailWeb'", WebView.class);
    target.mActivityHelpDetail = Utils.findRequiredViewAsType(source, R.id.activity_help_detail, "field 'mActivityHelpDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailActivity target = this.target;
    // Unbinding twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityHelpDetailWeb = null;
    target.mActivityHelpDetail = null;
  }
}
