/*
 * Fills CompetitivePowerAnalysisActivity's WebView and root RelativeLayout fields with views found
 * by id, and unbind sets both back to null.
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

public class CompetitivePowerAnalysisActivity_ViewBinding implements Unbinder {
  private CompetitivePowerAnalysisActivity target;

  @UiThread
  public CompetitivePowerAnalysisActivity_ViewBinding(
      CompetitivePowerAnalysisActivity target) {
    // The one-argument form searches the window's decor view, so the views must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitivePowerAnalysisActivity_ViewBinding(CompetitivePowerAnalysisActivity target,
      View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_competitive_power_analysis_web, "field 'mWebView'", WebView.class);
    target.mActivityCompetitivePowerAnalysis = Utils.findRequiredViewAsType(source, R.id.activity_competitive_power_analysis, "field 'mActivityCompetitivePowerAnalysis'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitivePowerAnalysisActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mActivityCompetitivePowerAnalysis = null;
  }
}
