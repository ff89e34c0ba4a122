/*
 * Binds PropDetailActivity's single WebView into propDatailWeb, using the window's decor view as
 * root when no root is given. The layout has no click handlers, so unbind only nulls that field,
 * and a second call to unbind throws IllegalStateException.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PropDetailActivity_ViewBinding implements Unbinder {
  private PropDetailActivity target;

  @UiThread
  public PropDetailActivity_ViewBinding(PropDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropDetailActivity_ViewBinding(PropDetailActivity target, View source) {
    this.target = target;

    // Fails with the quoted description if prop_datail_web is missing or is not a WebView.
    target.propDatailWeb = Utils.findRequiredViewAsType(source, R.id.prop_datail_web, "field 'propDatailWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propDatailWeb = null;
  }
}
