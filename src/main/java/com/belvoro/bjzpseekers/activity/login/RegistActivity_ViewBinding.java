/*
 * Binds RegistActivity's fields to views under a given root and sends clicks on the back image and
 * the two option layouts to its onViewClicked. The top bar, logo and root layout are bound without
 * listeners. The constructor fills the fields and listeners; unbind clears them exactly once and
 * throws IllegalStateException if called again.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View ivLoginBackView;
  private View lvLoginTelView;
  private View lvLoginPswView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // The single-argument form searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // This view is looked up once and then cast and given a listener, because it is both a field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.iv_login_back, "field 'mIvLoginBack' and method 'onViewClicked'");
    target.mIvLoginBack = Utils.castView(view, R.id.iv_login_back, "field 'mIvLoginBack'", ImageView.class);
    ivLoginBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use a single lookup that finds the view and checks its type.
    target.mLvLoginTop = Utils.findRequiredViewAsType(source, R.id.lv_login_top, "field 'mLvLoginTop'", RelativeLayout.class);
    target.mIvLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'mIvLoginLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lv_login_tel, "field 'mLvLoginTel' and method 'onViewClicked'");
    target.mLvLoginTel = Utils.castView(view, R.id.lv_login_tel, "field 'mLvLoginTel'", LinearLayout.class);
    lvLoginTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_login_psw, "field 'mLvLoginPsw' and method 'onViewClicked'");
    target.mLvLoginPsw = Utils.castView(view, R.id.lv_login_psw, "field 'mLvLoginPsw'", LinearLayout.class);
    lvLoginPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityRegist = Utils.findRequiredViewAsType(source, R.id.activity_regist, "field 'mActivityRegist'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind fails here because the line below already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLoginBack = null;
    target.mLvLoginTop = null;
    target.mIvLoginLogo = null;
    target.mLvLoginTel = null;
    target.mLvLoginPsw = null;
    target.mActivityRegist = null;

    // Each click source has its listener cleared before its reference is dropped, so the views
    // stop calling into the released activity.
    ivLoginBackView.setOnClickListener(null);
    ivLoginBackView = null;
    lvLoginTelView.setOnClickListener(null);
    lvLoginTelView = null;
    lvLoginPswView.setOnClickListener(null);
    lvLoginPswView = null;
  }
}
