/*
 * Connects a ThreeAdapter.ViewHolder to the eight views of one inflated row and later detaches
 * them. The constructor stores target, then looks up each view under source by id and puts it in
 * the holder's fields. unbind nulls the same fields.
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

public class ThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind nulls it before clearing the fields,
   * so a repeated call throws instead of clearing twice.
   */
  private ThreeAdapter.ViewHolder target;

  @UiThread
  public ThreeAdapter$ViewHolder_ViewBinding(ThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another class, so the
    // layout must contain all eight ids.
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
    target.tvItemTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_item_title_three, "field 'tvItemTitleThree'", TextView.class);
    target.tvItemThemeThree = Utils.findRequiredViewAsType(source, R.id.tv_item_theme_three, "field 'tvItemThemeThree'", TextView.class);
    target.tvItemStatueThree = Utils.findRequiredViewAsType(source, R.id.tv_item_statue_three, "field 'tvItemStatueThree'", TextView.class);
    target.tvItemPraiseThree = Utils.findRequiredViewAsType(source, R.id.tv_item_praise_three, "field 'tvItemPraiseThree'", TextView.class);
    target.tvItemLookThree = Utils.findRequiredViewAsType(source, R.id.tv_item_look_three, "field 'tvItemLookThree'", TextView.class);
    target.tvItemTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_item_time_three, "field 'tvItemTimeThree'", TextView.class);
    target.lvItemThree = Utils.findRequiredViewAsType(source, R.id.lv_item_three, "field 'lvItemThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeLlayoutNoData = null;
    target.tvItemTitleThree = null;
    target.tvItemThemeThree = null;
    target.tvItemStatueThree = null;
    target.tvItemPraiseThree = null;
    target.tvItemLookThree = null;
    target.tvItemTimeThree = null;
    target.lvItemThree = null;
  }
}
