/*
 * Looks up each view of a creation row by id and stores it in the matching
 * CreationAdapter.ViewHolder field, then clears those fields again on unbind. The constructor has
 * to run first, and unbind can succeed only once after it.
 */
package com.belvoro.bjzpseekers.adapter.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CreationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. It becomes null after unbind, and a null value
   * marks the bindings as cleared.
   */
  private CreationAdapter.ViewHolder target;

  @UiThread
  public CreationAdapter$ViewHolder_ViewBinding(CreationAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from source or
    // the view has another class. The row layout must therefore contain all seven ids.
    target.itemLlayoutCreation = Utils.findRequiredViewAsType(source, R.id.item_llayout_creation, "field 'itemLlayoutCreation'", LinearLayout.class);
    target.itemTvCreationTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_title, "field 'itemTvCreationTitle'", TextView.class);
    target.itemTvCreationType = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_type, "field 'itemTvCreationType'", TextView.class);
    target.itemTvCreationDemand = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_demand, "field 'itemTvCreationDemand'", TextView.class);
    target.itemTvCreationOutline = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_outline, "field 'itemTvCreationOutline'", TextView.class);
    target.itemTvCreationTime = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_time, "field 'itemTvCreationTime'", TextView.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, so the holder keeps no reference to the row's
    // views.
    target.itemLlayoutCreation = null;
    target.itemTvCreationTitle = null;
    target.itemTvCreationType = null;
    target.itemTvCreationDemand = null;
    target.itemTvCreationOutline = null;
    target.itemTvCreationTime = null;
    target.includeLlayoutNoData = null;
  }
}
