/*
 * Connects the title TextView and the nested RecyclerView of one filter-group row to a
 * ScreenAdapter.ViewHolder, and nulls both fields again on unbind.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ScreenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenAdapter.ViewHolder target;

  @UiThread
  public ScreenAdapter$ViewHolder_ViewBinding(ScreenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views must exist under source with these types, or the lookup throws an error that
    // names the field.
    target.itemTvSreen = Utils.findRequiredViewAsType(source, R.id.item_tv_sreen, "field 'itemTvSreen'", TextView.class);
    target.itemRvSreen = Utils.findRequiredViewAsType(source, R.id.item_rv_sreen, "field 'itemRvSreen'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvSreen = null;
    target.itemRvSreen = null;
  }
}
