/*
 * Wires PayDouActivity's annotated fields to views found under the window's decor view and routes
 * clicks on the pay button to onViewClicked. The constructor fills every bound field and keeps the
 * pay button so unbind can detach its listener. unbind nulls the fields and rejects a second call.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PayDouActivity_ViewBinding implements Unbinder {
  private PayDouActivity target;

  private View activityPayDouPayView;

  @UiThread
  public PayDouActivity_ViewBinding(PayDouActivity target) {
    // Looks views up from the decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDouActivity_ViewBinding(final PayDouActivity target, View source) {
    this.target = target;

    target.mActivityPayDouSheng = Utils.findRequiredViewAsType(source, R.id.activity_pay_dou_sheng, "field 'mActivityPayDouSheng'", TextView.class);
    target.mActivityPayDouNum = Utils.findRequiredViewAsType(source, R.id.activity_pay_dou_num, "field 'mActivityPayDouNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_pay_dou_pay, "field 'mActivityPayDouPay' and method 'onViewClicked'");
    target.mActivityPayDouPay = Utils.castView(view, R.id.activity_pay_dou_pay, "field 'mActivityPayDouPay'", TextView.class);
    activityPayDouPayView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActivityPayDou = Utils.findRequiredViewAsType(source, R.id.activity_pay_dou, "field 'mActivityPayDou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDouActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityPayDouSheng = null;
    target.mActivityPayDouNum = null;
    target.mActivityPayDouPay = null;
    target.mActivityPayDou = null;

    activityPayDouPayView.setOnClickListener(null);
    activityPayDouPayView = null;
  }
}
