/*
 * Binds PropMallActivity's ten views from a root view and sends clicks on the name row, minus,
 * plus and buy views to onViewClicked. Each of those four clickable views is kept in its own field
 * so unbind can detach its listener. The one-argument constructor uses the window's decor view as
 * root. unbind nulls all ten view fields and removes the four listeners, and it throws
 * IllegalStateException if it runs a second time.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class PropMallActivity_ViewBinding implements Unbinder {
  private PropMallActivity target;

  /**
   * Holds the name row prop_name_ll so unbind can remove its listener.
   */
  private View view2131558915;

  /**
   * Holds the minus view prop_Subtract for unbind.
   */
  private View view2131558919;

  /**
   * Holds the plus view prop_Add for unbind.
   */
  private View view2131558921;

  /**
   * Holds the buy view prop_go_buy for unbind.
   */
  private View view2131558922;

  @UiThread
  public PropMallActivity_ViewBinding(PropMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropMallActivity_ViewBinding(final PropMallActivity target, View source) {
    this.target = target;

    View view;
    target.propNameTv = Utils.findRequiredViewAsType(source, R.id.prop_name_tv, "field 'propNameTv'", TextView.class);
    // The lookup and the type check are separate steps, so the same View can be stored for unbind
    // and also assigned as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.prop_name_ll, "field 'propNameLl' and method 'onViewClicked'");
    target.propNameLl = Utils.castView(view, R.id.prop_name_ll, "field 'propNameLl'", LinearLayout.class);
    view2131558915 = view;
    // The debouncing listener drops further clicks until the current one is dispatched, which
    // keeps a double tap from changing the quantity twice or opening the payment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.propSumTv = Utils.findRequiredViewAsType(source, R.id.prop_sum_tv, "field 'propSumTv'", TextView.class);
    target.propPriceTv = Utils.findRequiredViewAsType(source, R.id.prop_price_tv, "field 'propPriceTv'", TextView.class);
    target.seekerUserInfoHeadImgLl = Utils.findRequiredViewAsType(source, R.id.seekerUserInfo_headImg_ll, "field 'seekerUserInfoHeadImgLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.prop_Subtract, "field 'propSubtract' and method 'onViewClicked'");
    target.propSubtract = Utils.castView(view, R.id.prop_Subtract, "field 'propSubtract'", TextView.class);
    view2131558919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // propNum gets no listener here. onViewClicked only reads its text.
    target.propNum = Utils.findRequiredViewAsType(source, R.id.prop_Num, "field 'propNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prop_Add, "field 'propAdd' and method 'onViewClicked'");
    target.propAdd = Utils.castView(view, R.id.prop_Add, "field 'propAdd'", TextView.class);
    view2131558921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prop_go_buy, "field 'propGoBuy' and method 'onViewClicked'");
    target.propGoBuy = Utils.castView(view, R.id.prop_go_buy, "field 'propGoBuy'", TextView.class);
    view2131558922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mActivityPropMall = Utils.findRequiredViewAsType(source, R.id.activity_prop_mall, "field 'mActivityPropMall'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropMallActivity target = this.target;
    // target also serves as the bound flag and becomes null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.propNameTv = null;
    target.propNameLl = null;
    target.propSumTv = null;
    target.propPriceTv = null;
    target.seekerUserInfoHeadImgLl = null;
    target.propSubtract = null;
    target.propNum = null;
    target.propAdd = null;
    target.propGoBuy = null;
    target.mActivityPropMall = null;

    // Each stored clickable view loses its listener before its field is cleared.
    view2131558915.setOnClickListener(null);
    view2131558915 = null;
    view2131558919.setOnClickListener(null);
    view2131558919 = null;
    view2131558921.setOnClickListener(null);
    view2131558921 = null;
    view2131558922.setOnClickListener(null);
    view2131558922 = null;
  }
}
