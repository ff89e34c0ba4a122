/*
 * Connects FastLoginActivity to its layout: the constructor looks up each required view by id,
 * assigns it to the activity's fields, and wires the code and login buttons to onViewClicked
 * through debouncing listeners. unbind reverses this by nulling the fields and removing both
 * listeners, and it can succeed only once.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  private FastLoginActivity target;

  /**
   * Keeps the code button so unbind can remove its click listener.
   */
  private View view2131558742;

  private View view2131558743;

  @UiThread
  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mActivityFastLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_fast_login_phone, "field 'mActivityFastLoginPhone'", EditText.class);
    target.mActivityFastLoginPassword = Utils.findRequiredViewAsType(source, R.id.activity_fast_login_password, "field 'mActivityFastLoginPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_fast_login_code, "field 'mActivityFastLoginCode' and method 'onViewClicked'");
    target.mActivityFastLoginCode = Utils.castView(view, R.id.activity_fast_login_code, "field 'mActivityFastLoginCode'", TextView.class);
    view2131558742 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_fast_login_login, "field 'mActivityFastLoginLogin' and method 'onViewClicked'");
    target.mActivityFastLoginLogin = Utils.castView(view, R.id.activity_fast_login_login, "field 'mActivityFastLoginLogin'", TextView.class);
    view2131558743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityFastLogin = Utils.findRequiredViewAsType(source, R.id.activity_fast_login, "field 'mActivityFastLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastLoginActivity target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityFastLoginPhone = null;
    target.mActivityFastLoginPassword = null;
    target.mActivityFastLoginCode = null;
    target.mActivityFastLoginLogin = null;
    target.mActivityFastLogin = null;

    // Removing the listeners drops their reference to the activity.
    view2131558742.setOnClickListener(null);
    view2131558742 = null;
    view2131558743.setOnClickListener(null);
    view2131558743 = null;
  }
}
