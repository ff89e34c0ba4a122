/*
 * Binds ReportActivity's description box, photo grid, confirm button and root layout, and sends
 * confirm clicks to the activity's OnClick; unbind releases them all. When only the activity is
 * given, lookups run against its decor view, and each required lookup throws if its id is missing.
 * unbind may run once; a second call throws because target is already null.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only so unbind can detach the confirm button's listener.
   */
  private View confirmView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    View view;
    target.etReport = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'etReport'", EditText.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_confirm, "field 'tvReportConfirm' and method 'OnClick'");
    target.tvReportConfirm = Utils.castView(view, R.id.tv_report_confirm, "field 'tvReportConfirm'", TextView.class);
    confirmView = view;
    // The debounced listener passes the button to OnClick, whose switch acts on the
    // tv_report_confirm id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityReport = Utils.findRequiredViewAsType(source, R.id.activity_report, "field 'activityReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReport = null;
    target.rvReport = null;
    target.tvReportConfirm = null;
    target.activityReport = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
