/*
 * Binds Regist2Activity's annotated fields to views found under a given root and sends clicks on
 * the code, agreement and register views to its onViewClicked. The constructor assigns every field
 * and listener; unbind clears them. unbind can run only once: a second call finds target null and
 * throws IllegalStateException.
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

public class Regist2Activity_ViewBinding implements Unbinder {
  private Regist2Activity target;

  private View codeView;
  private View xieyiView;
  private View registView;

  @UiThread
  public Regist2Activity_ViewBinding(Regist2Activity target) {
    // Uses the activity window's decor view as the root, so any view in the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Regist2Activity_ViewBinding(final Regist2Activity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or has the
    // wrong type.
    target.mActivityRegist2Phone = Utils.findRequiredViewAsType(source, R.id.activity_regist2_phone, "field 'mActivityRegist2Phone'", EditText.class);
    target.mActivityRegist2Password = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password, "field 'mActivityRegist2Password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_regist2_code, "field 'mActivityRegist2Code' and method 'onViewClicked'");
    target.mActivityRegist2Code = Utils.castView(view, R.id.activity_regist2_code, "field 'mActivityRegist2Code'", TextView.class);
    // Kept only so that unbind can remove this listener later.
    codeView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
    // double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityRegist2Password1 = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password1, "field 'mActivityRegist2Password1'", EditText.class);
    target.mActivityRegist2Password2 = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password2, "field 'mActivityRegist2Password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_regist2_xieyi, "field 'mActivityRegist2Xieyi' and method 'onViewClicked'");
    target.mActivityRegist2Xieyi = Utils.castView(view, R.id.activity_regist2_xieyi, "field 'mActivityRegist2Xieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_regist2_regist, "field 'mActivityRegist2Regist' and method 'onViewClicked'");
    target.mActivityRegist2Regist = Utils.castView(view, R.id.activity_regist2_regist, "field 'mActivityRegist2Regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityRegist2 = Utils.findRequiredViewAsType(source, R.id.activity_regist2, "field 'mActivityRegist2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Regist2Activity target = this.target;
    // Setting target to null next makes this check reject any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityRegist2Phone = null;
    target.mActivityRegist2Password = null;
    target.mActivityRegist2Code = null;
    target.mActivityRegist2Password1 = null;
    target.mActivityRegist2Password2 = null;
    target.mActivityRegist2Xieyi = null;
    target.mActivityRegist2Regist = null;
    target.mActivityRegist2 = null;

    // Listeners are removed so the views no longer hold references back to the activity after
    // unbinding.
    codeView.setOnClickListener(null);
    codeView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
