/*
 * Binds BuyRecordActivity's five views by resource id and clears them again on unbind. None of
 * these views gets a listener here, so unbind only has to null fields.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class BuyRecordActivity_ViewBinding implements Unbinder {
  private BuyRecordActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public BuyRecordActivity_ViewBinding(BuyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyRecordActivity_ViewBinding(BuyRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.buyRecordRv = Utils.findRequiredViewAsType(source, R.id.buyRecord_rv, "field 'buyRecordRv'", RecyclerView.class);
    target.buyRecordNoDataImg = Utils.findRequiredViewAsType(source, R.id.buyRecord_no_data_img, "field 'buyRecordNoDataImg'", ImageView.class);
    target.buyRecordrefresh = Utils.findRequiredViewAsType(source, R.id.buyRecordrefresh, "field 'buyRecordrefresh'", TwinklingRefreshLayout.class);
    target.activityBuyRecord = Utils.findRequiredViewAsType(source, R.id.activity_buy_record, "field 'activityBuyRecord'", RelativeLayout.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordActivity target = this.target;
    // A second unbind call throws here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyRecordRv = null;
    target.buyRecordNoDataImg = null;
    target.buyRecordrefresh = null;
    target.activityBuyRecord = null;
    target.flayoutRecruit = null;
  }
}
