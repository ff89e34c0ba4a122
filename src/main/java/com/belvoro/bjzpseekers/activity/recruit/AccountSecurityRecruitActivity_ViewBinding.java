/*
 * Binds AccountSecurityRecruitActivity's two clickable rows and its root layout, and routes clicks
 * on both rows to onViewClicked. Each clickable view is kept in its own field so unbind can remove
 * its listener. unbind then sets the activity fields and those view references to null, and it may
 * be called only once.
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

public class AccountSecurityRecruitActivity_ViewBinding implements Unbinder {
  private AccountSecurityRecruitActivity target;

  /**
   * Kept so unbind can detach the password row's listener.
   */
  private View view2131558557;

  /**
   * Kept so unbind can detach the pay-password row's listener.
   */
  private View view2131558558;

  @UiThread
  public AccountSecurityRecruitActivity_ViewBinding(AccountSecurityRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityRecruitActivity_ViewBinding(final AccountSecurityRecruitActivity target,
      View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps because the same view both fills the
    // field and receives a listener.
    view = Utils.findRequiredView(source, R.id.activity_account_security_recruit_password, "field 'mActivityAccountSecurityRecruitPassword' and method 'onViewClicked'");
    target.mActivityAccountSecurityRecruitPassword = Utils.castView(view, R.id.activity_account_security_recruit_password, "field 'mActivityAccountSecurityRecruitPassword'", TextView.class);
    view2131558557 = view;
    // ButterKnife's debouncing listener filters a click that arrives while another click is still
    // being dispatched, so a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_security_recruit_payword, "field 'mActivityAccountSecurityRecruitPayword' and method 'onViewClicked'");
    target.mActivityAccountSecurityRecruitPayword = Utils.castView(view, R.id.activity_account_security_recruit_payword, "field 'mActivityAccountSecurityRecruitPayword'", TextView.class);
    view2131558558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout gets no listener, so it needs no stored reference for unbind.
    target.mActivityAccountSecurityRecruit = Utils.findRequiredViewAsType(source, R.id.activity_account_security_recruit, "field 'mActivityAccountSecurityRecruit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityRecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityAccountSecurityRecruitPassword = null;
    target.mActivityAccountSecurityRecruitPayword = null;
    target.mActivityAccountSecurityRecruit = null;

    // Listeners are removed so the rows no longer hold the anonymous listeners, which reference
    // the target activity.
    view2131558557.setOnClickListener(null);
    view2131558557 = null;
    view2131558558.setOnClickListener(null);
    view2131558558 = null;
  }
}
