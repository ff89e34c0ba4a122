/*
 * Binds SecrecyActivity's single WebView field by id and clears it on unbind; a second unbind call
 * throws because target is already null.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SecrecyActivity_ViewBinding implements Unbinder {
  private SecrecyActivity target;

  @UiThread
  public SecrecyActivity_ViewBinding(SecrecyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecrecyActivity_ViewBinding(SecrecyActivity target, View source) {
    this.target = target;

    // Throws at bind time, naming secrecyWeb, if the id is absent from source or the view is not a
    // WebView.
    target.secrecyWeb = Utils.findRequiredViewAsType(source, R.id.secrecyWeb, "field 'secrecyWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecrecyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secrecyWeb = null;
  }
}
