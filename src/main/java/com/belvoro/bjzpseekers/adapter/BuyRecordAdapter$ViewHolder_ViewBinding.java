/*
 * Looks up the six views of one BuyRecordAdapter row in the given source view and stores them in
 * the matching ViewHolder fields, then nulls them all in unbind. The constructor does every lookup
 * at once. unbind may run only once afterwards: a second call finds target already null and throws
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

public class BuyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private BuyRecordAdapter.ViewHolder target;

  @UiThread
  public BuyRecordAdapter$ViewHolder_ViewBinding(BuyRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // from source or the view has another class. The adapter_buy_record layout must therefore
    // contain all six ids with these view types.
    target.itemBuyRecordPrice = Utils.findRequiredViewAsType(source, R.id.item_buy_record_price, "field 'itemBuyRecordPrice'", TextView.class);
    target.itemBuyRecordNum = Utils.findRequiredViewAsType(source, R.id.item_buy_record_num, "field 'itemBuyRecordNum'", TextView.class);
    target.itemBuyRecordOnePrice = Utils.findRequiredViewAsType(source, R.id.item_buy_record_one_price, "field 'itemBuyRecordOnePrice'", TextView.class);
    target.itemBuyRecordTime = Utils.findRequiredViewAsType(source, R.id.item_buy_record_time, "field 'itemBuyRecordTime'", TextView.class);
    target.itemBuyRecord = Utils.findRequiredViewAsType(source, R.id.item_buy_record_list, "field 'itemBuyRecord'", LinearLayout.class);
    target.includeLlayoutNoData = Utils.findRequiredViewAsType(source, R.id.include_llayout_noData, "field 'includeLlayoutNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind stops at the check above.
    this.target = null;

    target.itemBuyRecordPrice = null;
    target.itemBuyRecordNum = null;
    target.itemBuyRecordOnePrice = null;
    target.itemBuyRecordTime = null;
    target.itemBuyRecord = null;
    target.includeLlayoutNoData = null;
  }
}
