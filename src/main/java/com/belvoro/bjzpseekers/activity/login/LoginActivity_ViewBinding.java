/*
 * Binds LoginActivity's views from its window. Thirteen fields are assigned, and six of those
 * views (the back icon, register, find password, the two login texts and the rules text) also send
 * taps to onViewClicked. The clickable views are kept in this class so that unbind can detach
 * their listeners. unbind then nulls every field in the activity and may run only once.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These six fields hold the clickable views so that unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View ivLoginBackView;
  private View tvLoginRegistView;
  private View tvLoginFindPswView;
  private View tvLoginView;
  private View tvLogin1View;
  private View tvRulesView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's whole decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once, then cast and stored.
    // findRequiredView throws if the id is missing, naming the field and method.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'mIvLoginBack' and method 'onViewClicked'");
    target.mIvLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'mIvLoginBack'", ImageView.class);
    ivLoginBackView = view;
    // Debounced, so a second tap that arrives before the first is handled is dropped. All six
    // clickable views call the same onViewClicked, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_regist, "field 'mTvLoginRegist' and method 'onViewClicked'");
    target.mTvLoginRegist = Utils.castView(view, R.id.tv_login_regist, "field 'mTvLoginRegist'", TextView.class);
    tvLoginRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, and the lookup throws if the id
    // is absent or the view has another type.
    target.mLvLoginTop = Utils.findRequiredViewAsType(source, R.id.lv_login_top, "field 'mLvLoginTop'", RelativeLayout.class);
    target.mIvLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mIvLoginLogo'", ImageView.class);
    // These two EditText fields hold the user's input; the activity reads them, and this class
    // only binds them.
    target.mEtLoginTel = Utils.findRequiredViewAsType(source, R.id.et_login_tel, "field 'mEtLoginTel'", EditText.class);
    target.mLvLoginTel = Utils.findRequiredViewAsType(source, R.id.lv_login_tel, "field 'mLvLoginTel'", LinearLayout.class);
    target.mEtLoginPsw = Utils.findRequiredViewAsType(source, R.id.et_login_psw, "field 'mEtLoginPsw'", EditText.class);
    target.mLvLoginPsw = Utils.findRequiredViewAsType(source, R.id.lv_login_psw, "field 'mLvLoginPsw'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_find_psw, "field 'mTvLoginFindPsw' and method 'onViewClicked'");
    target.mTvLoginFindPsw = Utils.castView(view, R.id.tv_login_find_psw, "field 'mTvLoginFindPsw'", TextView.class);
    tvLoginFindPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTvLogin and mTvLogin1 are separate views, and both send their taps to the same
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "field 'mTvRules' and method 'onViewClicked'");
    target.mTvRules = Utils.castView(view, R.id.tv_rules, "field 'mTvRules'", TextView.class);
    tvRulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so the order in which the views are bound has no
    // effect.
    target.mActivityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'mActivityLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login1, "field 'mTvLogin1' and method 'onViewClicked'");
    target.mTvLogin1 = Utils.castView(view, R.id.tv_login1, "field 'mTvLogin1'", TextView.class);
    tvLogin1View = view;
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
    LoginActivity target = this.target;
    // target is nulled right after the check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the thirteen fields is nulled, including those that had no listener.
    target.mIvLoginBack = null;
    target.mTvLoginRegist = null;
    target.mLvLoginTop = null;
    target.mIvLoginLogo = null;
    target.mEtLoginTel = null;
    target.mLvLoginTel = null;
    target.mEtLoginPsw = null;
    target.mLvLoginPsw = null;
    target.mTvLoginFindPsw = null;
    target.mTvLogin = null;
    target.mTvRules = null;
    target.mActivityLogin = null;
    target.mTvLogin1 = null;

    // Listeners are removed so the views stop referring to the activity; the order in which they
    // are removed does not matter.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    tvLoginRegistView.setOnClickListener(null);
    tvLoginRegistView = null;
    tvLoginFindPswView.setOnClickListener(null);
    tvLoginFindPswView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLogin1View.setOnClickListener(null);
    tvLogin1View = null;
    tvRulesView.setOnClickListener(null);
    tvRulesView = null;
  }
}
