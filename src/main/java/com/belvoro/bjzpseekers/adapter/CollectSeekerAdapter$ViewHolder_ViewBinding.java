/*
 * Looks up the nine views of one CollectSeekerAdapter row in the source view and assigns them to
 * the holder fields. unbind nulls all nine and clears target, so a second unbind throws
 * IllegalStateException.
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

public class CollectSeekerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Nulled by unbind so that a repeated unbind can be detected.
   */
  private CollectSeekerAdapter.ViewHolder target;

  @UiThread
  public CollectSeekerAdapter$ViewHolder_ViewBinding(CollectSeekerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if item_collect_seeker lacks the
    // id or holds a different view type there. The layout must therefore supply all nine ids with
    // these types.
    target.itemLlayoutCreationP = Utils.findRequiredViewAsType(source, R.id.item_llayout_creationP, "field 'itemLlayoutCreationP'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.mItemTvCreationTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_title, "field 'mItemTvCreationTitle'", TextView.class);
    target.mItemTvCreationType = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_type, "field 'mItemTvCreationType'", TextView.class);
    target.mItemTvCreationDemand = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_demand, "field 'mItemTvCreationDemand'", TextView.class);
    target.mItemTvCreationOutline = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_outline, "field 'mItemTvCreationOutline'", TextView.class);
    target.mItemTvCreationLiulan = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_liulan, "field 'mItemTvCreationLiulan'", TextView.class);
    target.mItemTvCreationTime = Utils.findRequiredViewAsType(source, R.id.item_tv_creation_time, "field 'mItemTvCreationTime'", TextView.class);
    target.mItemLlayoutCreation = Utils.findRequiredViewAsType(source, R.id.item_llayout_creation, "field 'mItemLlayoutCreation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSeekerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above catches any later call.
    this.target = null;

    target.itemLlayoutCreationP = null;
    target.includeLlayoutNoData = null;
    target.mItemTvCreationTitle = null;
    target.mItemTvCreationType = null;
    target.mItemTvCreationDemand = null;
    target.mItemTvCreationOutline = null;
    target.mItemTvCreationLiulan = null;
    target.mItemTvCreationTime = null;
    target.mItemLlayoutCreation = null;
  }
}
