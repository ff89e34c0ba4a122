/*
 * Connects ForgetPasswordActivity's fields and clicks to its layout. The constructor looks up each
 * view by id under a source view, casts it to the field's type and stores it on the activity. It
 * also gives the code and submit views debouncing listeners that call onViewClicked. unbind
 * reverses this by nulling every field and removing both listeners; a second call throws because
 * target is cleared on the first.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View codeView;
  private View registView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no source given, lookups start from the window's decor view, so the activity's content
    // must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mActivityRegist2Phone = Utils.findRequiredViewAsType(source, R.id.activity_regist2_phone, "field 'mActivityRegist2Phone'", EditText.class);
    target.mActivityRegist2Password = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password, "field 'mActivityRegist2Password'", EditText.class);
    // The message names both the field and onViewClicked because this one view serves as a bound
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.activity_regist2_code, "field 'mActivityRegist2Code' and method 'onViewClicked'");
    target.mActivityRegist2Code = Utils.castView(view, R.id.activity_regist2_code, "field 'mActivityRegist2Code'", TextView.class);
    codeView = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityRegist2Password1 = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password1, "field 'mActivityRegist2Password1'", EditText.class);
    target.mActivityRegist2Password2 = Utils.findRequiredViewAsType(source, R.id.activity_regist2_password2, "field 'mActivityRegist2Password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_regist2_regist, "field 'mActivityRegist2Regist' and method 'onViewClicked'");
    target.mActivityRegist2Regist = Utils.castView(view, R.id.activity_regist2_regist, "field 'mActivityRegist2Regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityForgetPassword = Utils.findRequiredViewAsType(source, R.id.activity_forget_password, "field 'mActivityForgetPassword'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityRegist2Phone = null;
    target.mActivityRegist2Password = null;
    target.mActivityRegist2Code = null;
    target.mActivityRegist2Password1 = null;
    target.mActivityRegist2Password2 = null;
    target.mActivityRegist2Regist = null;
    target.mActivityForgetPassword = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    codeView.setOnClickListener(null);
    codeView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
