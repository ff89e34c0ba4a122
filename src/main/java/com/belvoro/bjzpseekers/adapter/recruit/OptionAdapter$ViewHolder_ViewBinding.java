/*
 * Binds the title, check icon and row layout of an option row into OptionAdapter.ViewHolder, and
 * unbind clears them again. Unbind works only once.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class OptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionAdapter.ViewHolder target;

  @UiThread
  public OptionAdapter$ViewHolder_ViewBinding(OptionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvOptionTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_option_title, "field 'itemTvOptionTitle'", TextView.class);
    // The id item_tv_option_chick must resolve to an ImageView, or the lookup throws naming
    // itemTvOptionChick.
    target.itemTvOptionChick = Utils.findRequiredViewAsType(source, R.id.item_tv_option_chick, "field 'itemTvOptionChick'", ImageView.class);
    target.itemLlayoutOption = Utils.findRequiredViewAsType(source, R.id.item_llayout_option, "field 'itemLlayoutOption'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvOptionTitle = null;
    target.itemTvOptionChick = null;
    target.itemLlayoutOption = null;
  }
}
