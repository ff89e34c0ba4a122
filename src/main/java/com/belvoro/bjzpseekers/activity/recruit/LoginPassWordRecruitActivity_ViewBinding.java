/*
 * Connects the password-change screen to its layout. The constructor looks up each bound id under
 * the source view, casts it into the activity's matching field and routes taps on the submit view
 * to onViewClicked, while unbind reverses all of it. A binding is used once; a second unbind call
 * throws.
 */
package com.belvoro.bjzpseekers.activity.recruit;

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

public class LoginPassWordRecruitActivity_ViewBinding implements Unbinder {
  private LoginPassWordRecruitActivity target;

  /**
   * Keeps the submit view so unbind can still remove its listener after the activity's field has
   * been cleared.
   */
  private View view2131558825;

  @UiThread
  public LoginPassWordRecruitActivity_ViewBinding(LoginPassWordRecruitActivity target) {
    // With no source view given, lookups search the whole window from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPassWordRecruitActivity_ViewBinding(final LoginPassWordRecruitActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch surfaces at bind time rather than as a null later.
    target.mActivityLoginPassWordRecruitPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_pass_word_recruit_password, "field 'mActivityLoginPassWordRecruitPassword'", EditText.class);
    target.mActivityLoginPassWordRecruitNewword = Utils.findRequiredViewAsType(source, R.id.activity_login_pass_word_recruit_newword, "field 'mActivityLoginPassWordRecruitNewword'", EditText.class);
    target.mActivityLoginPassWordRecruitNew2word = Utils.findRequiredViewAsType(source, R.id.activity_login_pass_word_recruit_new2word, "field 'mActivityLoginPassWordRecruitNew2word'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_pass_word_recruit_comit, "field 'mActivityLoginPassWordRecruitComit' and method 'onViewClicked'");
    target.mActivityLoginPassWordRecruitComit = Utils.castView(view, R.id.activity_login_pass_word_recruit_comit, "field 'mActivityLoginPassWordRecruitComit'", TextView.class);
    view2131558825 = view;
    // The debouncing listener drops a tap that arrives right after one it has just handled, so a
    // double tap does not send two password change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActivityLoginPassWordRecruit = Utils.findRequiredViewAsType(source, R.id.activity_login_pass_word_recruit, "field 'mActivityLoginPassWordRecruit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPassWordRecruitActivity target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityLoginPassWordRecruitPassword = null;
    target.mActivityLoginPassWordRecruitNewword = null;
    target.mActivityLoginPassWordRecruitNew2word = null;
    target.mActivityLoginPassWordRecruitComit = null;
    target.mActivityLoginPassWordRecruit = null;

    view2131558825.setOnClickListener(null);
    view2131558825 = null;
  }
}
