/*
 * Binds the views of PayWordRecruitActivity: the constructor looks up seven views by id and stores
 * them in the activity's fields. It gives the get-code and submit views debouncing click listeners
 * that both forward to onViewClicked. unbind clears those fields and removes both listeners, and
 * it may run only once per instance.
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

public class PayWordRecruitActivity_ViewBinding implements Unbinder {
  private PayWordRecruitActivity target;

  /**
   * These keep the two clickable views so unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View viewGetCode;
  private View viewComit;

  @UiThread
  public PayWordRecruitActivity_ViewBinding(PayWordRecruitActivity target) {
    // The activity's decor view is used as the search root, so its layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWordRecruitActivity_ViewBinding(final PayWordRecruitActivity target, View source) {
    this.target = target;

    target.mActivityPayWordRecruitPhone = Utils.findRequiredViewAsType(source, R.id.activity_pay_word_recruit_phone, "field 'mActivityPayWordRecruitPhone'", TextView.class);
    target.mActivityPayWordRecruitCode = Utils.findRequiredViewAsType(source, R.id.activity_pay_word_recruit_code, "field 'mActivityPayWordRecruitCode'", EditText.class);
    // A clickable view is found first and cast afterwards, so the same instance can be kept for
    // its listener. The description string names the field and method in any error about a missing
    // id.
    View view = Utils.findRequiredView(source, R.id.activity_pay_word_recruit_get_code, "field 'mActivityPayWordRecruitGetCode' and method 'onViewClicked'");
    target.mActivityPayWordRecruitGetCode = Utils.castView(view, R.id.activity_pay_word_recruit_get_code, "field 'mActivityPayWordRecruitGetCode'", TextView.class);
    viewGetCode = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityPayWordRecruitNewword = Utils.findRequiredViewAsType(source, R.id.activity_pay_word_recruit_newword, "field 'mActivityPayWordRecruitNewword'", EditText.class);
    target.mActivityLoginPassWordRecruitNew2word = Utils.findRequiredViewAsType(source, R.id.activity_login_pass_word_recruit_new2word, "field 'mActivityLoginPassWordRecruitNew2word'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_login_pass_word_recruit_comit, "field 'mActivityLoginPassWordRecruitComit' and method 'onViewClicked'");
    target.mActivityLoginPassWordRecruitComit = Utils.castView(view, R.id.activity_login_pass_word_recruit_comit, "field 'mActivityLoginPassWordRecruitComit'", TextView.class);
    viewComit = view;
    // Submit shares onViewClicked with get-code, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityPayWordRecruit = Utils.findRequiredViewAsType(source, R.id.activity_pay_word_recruit, "field 'mActivityPayWordRecruit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWordRecruitActivity target = this.target;
    // A second unbind call fails here, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityPayWordRecruitPhone = null;
    target.mActivityPayWordRecruitCode = null;
    target.mActivityPayWordRecruitGetCode = null;
    target.mActivityPayWordRecruitNewword = null;
    target.mActivityLoginPassWordRecruitNew2word = null;
    target.mActivityLoginPassWordRecruitComit = null;
    target.mActivityPayWordRecruit = null;

    // Removing the listeners drops the anonymous listeners' reference to the activity held by
    // these views.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewComit.setOnClickListener(null);
    viewComit = null;
  }
}
