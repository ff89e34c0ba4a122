/*
 * Looks up the name label and the nested RecyclerView of one CheckCityAdapter row in a source view
 * and assigns them to the holder. unbind nulls both fields; it throws IllegalStateException if
 * called a second time.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CheckCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private CheckCityAdapter.ViewHolder target;

  @UiThread
  public CheckCityAdapter$ViewHolder_ViewBinding(CheckCityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if adapter_check_city lacks this id or has a
    // different view type there.
    target.tvItemCheckCity = Utils.findRequiredViewAsType(source, R.id.tv_item_check_city, "field 'tvItemCheckCity'", TextView.class);
    target.rvItemCheckCity = Utils.findRequiredViewAsType(source, R.id.rv_item_check_city, "field 'rvItemCheckCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemCheckCity = null;
    target.rvItemCheckCity = null;
  }
}
