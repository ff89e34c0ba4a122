/*
 * Connects a YearAdapter.ViewHolder to the text and layout of one item_year row. The constructor
 * finds both by id under source and throws if either is missing or of another class. unbind nulls
 * them.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class YearAdapter$ViewHolder_ViewBinding implements Unbinder {
  private YearAdapter.ViewHolder target;

  @UiThread
  public YearAdapter$ViewHolder_ViewBinding(YearAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemYearTv = Utils.findRequiredViewAsType(source, R.id.item_year_tv, "field 'itemYearTv'", TextView.class);
    target.itemYearLl = Utils.findRequiredViewAsType(source, R.id.item_year_ll, "field 'itemYearLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    YearAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemYearTv = null;
    target.itemYearLl = null;
  }
}
