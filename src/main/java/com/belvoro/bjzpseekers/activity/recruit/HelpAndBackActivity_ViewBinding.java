/*
 * Links HelpAndBackActivity's RecyclerView, scroll view and three LinearLayout rows to their views
 * by id, and routes taps on the three rows to one onViewClicked method along with the tapped view.
 * The row views are also kept in private fields, so unbind can detach their listeners after it has
 * cleared the activity's fields. unbind throws on a second call.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class HelpAndBackActivity_ViewBinding implements Unbinder {
  private HelpAndBackActivity target;

  /**
   * These are private copies of the three clickable rows, kept apart from the activity's fields so
   * their listeners can still be removed after those fields are nulled.
   */
  private View helpAndBackOnLineCustomerLlView;
  private View helpAndBackPhoneChangeLlView;
  private View helpAndBackLookMoreLlView;

  @UiThread
  public HelpAndBackActivity_ViewBinding(HelpAndBackActivity target) {
    // The decor view is the window's root, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpAndBackActivity_ViewBinding(final HelpAndBackActivity target, View source) {
    this.target = target;

    View view;
    target.HelpAndBackRv = Utils.findRequiredViewAsType(source, R.id.HelpAndBack_rv, "field 'HelpAndBackRv'", RecyclerView.class);
    // The view is looked up once and used twice: it is cast into the activity's field and it is
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.HelpAndBack_phone_change_ll, "field 'HelpAndBackPhoneChangeLl' and method 'onViewClicked'");
    target.HelpAndBackPhoneChangeLl = Utils.castView(view, R.id.HelpAndBack_phone_change_ll, "field 'HelpAndBackPhoneChangeLl'", LinearLayout.class);
    helpAndBackPhoneChangeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three rows call the same method, so that method has to tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HelpAndBack_look_more_ll, "field 'HelpAndBackLookMoreLl' and method 'onViewClicked'");
    target.HelpAndBackLookMoreLl = Utils.castView(view, R.id.HelpAndBack_look_more_ll, "field 'HelpAndBackLookMoreLl'", LinearLayout.class);
    helpAndBackLookMoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityHelpAndBack = Utils.findRequiredViewAsType(source, R.id.activity_help_and_back, "field 'activityHelpAndBack'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.HelpAndBack_on_line_customer_ll, "field 'HelpAndBackOnLineCustomerLl' and method 'onViewClicked'");
    target.HelpAndBackOnLineCustomerLl = Utils.castView(view, R.id.HelpAndBack_on_line_customer_ll, "field 'HelpAndBackOnLineCustomerLl'", LinearLayout.class);
    helpAndBackOnLineCustomerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are nulled so the activity holds no views after unbinding. Any later use of
    // them meets null.
    target.HelpAndBackRv = null;
    target.HelpAndBackPhoneChangeLl = null;
    target.HelpAndBackLookMoreLl = null;
    target.activityHelpAndBack = null;
    target.HelpAndBackOnLineCustomerLl = null;

    helpAndBackOnLineCustomerLlView.setOnClickListener(null);
    helpAndBackOnLineCustomerLlView = null;
    helpAndBackPhoneChangeLlView.setOnClickListener(null);
    helpAndBackPhoneChangeLlView = null;
    helpAndBackLookMoreLlView.setOnClickListener(null);
    helpAndBackLookMoreLlView = null;
  }
}
