/*
 * Fills the text and layout fields of a HelpAndBackAdapter row holder from an inflated row by id,
 * with a type check, and nulls them on unbind. Each binding can be unbound only once.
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

public class HelpAndBackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpAndBackAdapter.ViewHolder target;

  @UiThread
  public HelpAndBackAdapter$ViewHolder_ViewBinding(HelpAndBackAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemHelpAndBackTv = Utils.findRequiredViewAsType(source, R.id.item_HelpAndBack_tv, "field 'itemHelpAndBackTv'", TextView.class);
    target.itemHelpAndBackLl = Utils.findRequiredViewAsType(source, R.id.item_HelpAndBack_ll, "field 'itemHelpAndBackLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpAndBackAdapter.ViewHolder target = this.target;
    // The target field is cleared after the first unbind, so calling unbind again reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHelpAndBackTv = null;
    target.itemHelpAndBackLl = null;
  }
}
