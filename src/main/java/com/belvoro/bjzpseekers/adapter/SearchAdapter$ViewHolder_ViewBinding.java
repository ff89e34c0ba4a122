/*
 * Looks up each view of a SearchAdapter row by resource id, casts it to the field's declared type
 * and stores it in the SearchAdapter.ViewHolder, then releases the references on unbind. All
 * lookups run once in the constructor against the inflated row. unbind nulls its target first, so
 * it can succeed only once per binding.
 */
package com.belvoro.bjzpseekers.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.view.MyImageView;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image is looked up as MyImageView, so the layout must use that class at this id or the
    // cast check fails with an exception naming ivItemOneImg.
    target.ivItemOneImg = Utils.findRequiredViewAsType(source, R.id.iv_item_one_img, "field 'ivItemOneImg'", MyImageView.class);
    target.tvItemOneName = Utils.findRequiredViewAsType(source, R.id.tv_item_one_name, "field 'tvItemOneName'", TextView.class);
    target.tvItemOneAge = Utils.findRequiredViewAsType(source, R.id.tv_item_one_age, "field 'tvItemOneAge'", TextView.class);
    target.tvItemOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_one_money, "field 'tvItemOneMoney'", TextView.class);
    target.tvItemOneProfessional = Utils.findRequiredViewAsType(source, R.id.tv_item_one_professional, "field 'tvItemOneProfessional'", TextView.class);
    target.tvItemOneAddress = Utils.findRequiredViewAsType(source, R.id.tv_item_one_address, "field 'tvItemOneAddress'", TextView.class);
    target.tvItemOneType = Utils.findRequiredViewAsType(source, R.id.tv_item_one_type, "field 'tvItemOneType'", TextView.class);
    target.tvItemOneYears = Utils.findRequiredViewAsType(source, R.id.tv_item_one_years, "field 'tvItemOneYears'", TextView.class);
    target.tvItemOneLevel = Utils.findRequiredViewAsType(source, R.id.tv_item_one_level, "field 'tvItemOneLevel'", TextView.class);
    target.ivItemOneCall = Utils.findRequiredViewAsType(source, R.id.iv_item_one_call, "field 'ivItemOneCall'", ImageView.class);
    target.lvItemOne = Utils.findRequiredViewAsType(source, R.id.lv_item_one, "field 'lvItemOne'", LinearLayout.class);
    target.lvItemOneCall = Utils.findRequiredViewAsType(source, R.id.lv_item_one_call, "field 'lvItemOneCall'", LinearLayout.class);
    // viewItemOneProfessional is typed as TextView here and in the holder, so the view at this id
    // must be a TextView or a subclass.
    target.viewItemOneProfessional = Utils.findRequiredViewAsType(source, R.id.view_item_one_professional, "field 'viewItemOneProfessional'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // Guard against a repeated unbind; the exception message states that the bindings were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound view is nulled; lvItemOneCollection and lvItemOneDisslike are not touched here
    // because the holder fills them itself with findViewById.
    target.ivItemOneImg = null;
    target.tvItemOneName = null;
    target.tvItemOneAge = null;
    target.tvItemOneMoney = null;
    target.tvItemOneProfessional = null;
    target.tvItemOneAddress = null;
    target.tvItemOneType = null;
    target.tvItemOneYears = null;
    target.tvItemOneLevel = null;
    target.ivItemOneCall = null;
    target.lvItemOne = null;
    target.lvItemOneCall = null;
    target.viewItemOneProfessional = null;
  }
}
