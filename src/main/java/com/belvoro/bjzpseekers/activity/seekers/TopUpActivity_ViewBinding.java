/*
 * Stores TopUpActivity's views in its fields and routes taps on the three amount rows, the two
 * channel buttons and the pay button to the activity's OnClick method. The constructor looks each
 * view up once and also keeps the six clickable views in fields of its own. unbind later uses
 * those fields to detach the listeners, and it also nulls the activity's fields. unbind may run
 * only once per binding.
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

public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null after unbind, which marks the binding as cleared.
   */
  private TopUpActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still reach these views to remove their
   * listeners after it has nulled the activity's references.
   */
  private View lv20TopUpView;
  private View lv50TopUpView;
  private View lv100TopUpView;
  private View tvAlipayTopUpView;
  private View tvWxpayTopUpView;
  private View payTopUpView;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    target.tv20TopUp = Utils.findRequiredViewAsType(source, R.id.tv_20_top_up, "field 'tv20TopUp'", TextView.class);
    target.tv20MoneyTopUp = Utils.findRequiredViewAsType(source, R.id.tv_20_money_top_up, "field 'tv20MoneyTopUp'", TextView.class);
    // One lookup serves both the field and the listener, and the message names both so a missing
    // id is reported against each.
    view = Utils.findRequiredView(source, R.id.lv_20_top_up, "field 'lv20TopUp' and method 'OnClick'");
    target.lv20TopUp = Utils.castView(view, R.id.lv_20_top_up, "field 'lv20TopUp'", LinearLayout.class);
    lv20TopUpView = view;
    // The debouncing listener drops rapid repeat taps. Each of the six listeners just forwards the
    // tapped view to OnClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv50TopUp = Utils.findRequiredViewAsType(source, R.id.tv_50_top_up, "field 'tv50TopUp'", TextView.class);
    target.tv50MoneyTopUp = Utils.findRequiredViewAsType(source, R.id.tv_50_money_top_up, "field 'tv50MoneyTopUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_50_top_up, "field 'lv50TopUp' and method 'OnClick'");
    target.lv50TopUp = Utils.castView(view, R.id.lv_50_top_up, "field 'lv50TopUp'", LinearLayout.class);
    lv50TopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tv100TopUp = Utils.findRequiredViewAsType(source, R.id.tv_100_top_up, "field 'tv100TopUp'", TextView.class);
    target.tv100MoneyTopUp = Utils.findRequiredViewAsType(source, R.id.tv_100_money_top_up, "field 'tv100MoneyTopUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_100_top_up, "field 'lv100TopUp' and method 'OnClick'");
    target.lv100TopUp = Utils.castView(view, R.id.lv_100_top_up, "field 'lv100TopUp'", LinearLayout.class);
    lv100TopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alipay_top_up, "field 'tvAlipayTopUp' and method 'OnClick'");
    target.tvAlipayTopUp = Utils.castView(view, R.id.tv_alipay_top_up, "field 'tvAlipayTopUp'", TextView.class);
    tvAlipayTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxpay_top_up, "field 'tvWxpayTopUp' and method 'OnClick'");
    target.tvWxpayTopUp = Utils.castView(view, R.id.tv_wxpay_top_up, "field 'tvWxpayTopUp'", TextView.class);
    tvWxpayTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_top_up, "field 'payTopUp' and method 'OnClick'");
    target.payTopUp = Utils.castView(view, R.id.pay_top_up, "field 'payTopUp'", TextView.class);
    payTopUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The root layout has no click handler, so it is looked up with the typed helper and not kept
    // in a view field.
    target.activityTopUp = Utils.findRequiredViewAsType(source, R.id.activity_top_up, "field 'activityTopUp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv20TopUp = null;
    target.tv20MoneyTopUp = null;
    target.lv20TopUp = null;
    target.tv50TopUp = null;
    target.tv50MoneyTopUp = null;
    target.lv50TopUp = null;
    target.tv100TopUp = null;
    target.tv100MoneyTopUp = null;
    target.lv100TopUp = null;
    target.tvAlipayTopUp = null;
    target.tvWxpayTopUp = null;
    target.payTopUp = null;
    target.activityTopUp = null;

    // Each anonymous listener captured the final target, so clearing them stops these views from
    // holding the activity after unbind.
    lv20TopUpView.setOnClickListener(null);
    lv20TopUpView = null;
    lv50TopUpView.setOnClickListener(null);
    lv50TopUpView = null;
    lv100TopUpView.setOnClickListener(null);
    lv100TopUpView = null;
    tvAlipayTopUpView.setOnClickListener(null);
    tvAlipayTopUpView = null;
    tvWxpayTopUpView.setOnClickListener(null);
    tvWxpayTopUpView = null;
    payTopUpView.setOnClickListener(null);
    payTopUpView = null;
  }
}
