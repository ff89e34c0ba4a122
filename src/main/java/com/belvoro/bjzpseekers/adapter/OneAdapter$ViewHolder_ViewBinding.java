/*
 * Fills the twelve view fields of a OneAdapter row holder from an inflated row, and nulls the same
 * twelve fields on unbind. Each field is found by its id and checked against the expected type,
 * including the custom image class for the photo. The holder's other three fields are filled by
 * the holder itself and are left untouched here. Binding happens once per holder when the holder
 * is built; unbind may be called only once.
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
import com.belvoro.bjzpseekers.view.MyImageView;

public class OneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OneAdapter.ViewHolder target;

  @UiThread
  public OneAdapter$ViewHolder_ViewBinding(OneAdapter.ViewHolder target, View source) {
    this.target = target;

    // The photo view must be a MyImageView in the layout, or this lookup fails.
    target.ivItemOneImg = Utils.findRequiredViewAsType(source, R.id.iv_item_one_img, "field 'ivItemOneImg'", MyImageView.class);
    target.tvItemOneName = Utils.findRequiredViewAsType(source, R.id.tv_item_one_name, "field 'tvItemOneName'", TextView.class);
    target.tvItemOneAge = Utils.findRequiredViewAsType(source, R.id.tv_item_one_age, "field 'tvItemOneAge'", TextView.class);
    target.tvItemOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_one_money, "field 'tvItemOneMoney'", TextView.class);
    target.tvItemOneProfessional = Utils.findRequiredViewAsType(source, R.id.tv_item_one_professional, "field 'tvItemOneProfessional'", TextView.class);
    target.tvItemOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_one_address, "field 'tvItemOneAddress'", TextView.class);
    target.tvItemOneType = Utils.findRequiredViewAsType(source, R.id.tv_item_one_type, "field 'tvItemOneType'", TextView.class);
    target.tvItemOneYears = Utils.findRequiredViewAsType(source, R.id.tv_item_one_years, "field 'tvItemOneYears'", TextView.class);
    target.tvItemOneLevel = Utils.findRequiredViewAsType(source, R.id.tv_item_one_level, "field 'tvItemOneLevel'", TextView.class);
    target.lvItemOne = Utils.findRequiredViewAsType(source, R.id.lv_item_one, "field 'lvItemOne'", LinearLayout.class);
    target.lvItemOneCall = Utils.findRequiredViewAsType(source, R.id.lv_item_one_call, "field 'lvItemOneCall'", LinearLayout.class);
    // Declared as a TextView, so the view with this id in the row layout must be a TextView or a
    // subclass of it.
    target.viewItemOneProfessional = Utils.findRequiredViewAsType(source, R.id.view_item_one_professional, "field 'viewItemOneProfessional'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneAdapter.ViewHolder target = this.target;
    // The target field is nulled after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared.
    target.ivItemOneImg = null;
    target.tvItemOneName = null;
    target.tvItemOneAge = null;
    target.tvItemOneMoney = null;
    target.tvItemOneProfessional = null;
    target.tvItemOneAddress = null;
    target.tvItemOneType = null;
    target.tvItemOneYears = null;
    target.tvItemOneLevel = null;
    target.lvItemOne = null;
    target.lvItemOneCall = null;
    target.viewItemOneProfessional = null;
  }
}
