/*
 * Connects the single chip TextView of a ScreenClassAdapter row to its ViewHolder field, and
 * clears it again on unbind.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ScreenClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenClassAdapter.ViewHolder target;

  @UiThread
  public ScreenClassAdapter$ViewHolder_ViewBinding(ScreenClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming itemTvSreenClass, if item_tv_sreenClass is missing from source or is not a
    // TextView.
    target.itemTvSreenClass = Utils.findRequiredViewAsType(source, R.id.item_tv_sreenClass, "field 'itemTvSreenClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenClassAdapter.ViewHolder target = this.target;
    // After the first unbind, target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvSreenClass = null;
  }
}
