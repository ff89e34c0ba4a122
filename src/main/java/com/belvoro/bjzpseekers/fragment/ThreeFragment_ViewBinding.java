/*
 * Binds four views of a ThreeFragment's inflated layout to the fragment's fields, and clears them
 * later. Each id is looked up in the source view and cast to its field type, with Utils throwing
 * if a lookup fails. unbind nulls the same fields and can succeed only once.
 */
package com.belvoro.bjzpseekers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null value marks the binding as already cleared.
   */
  private ThreeFragment target;

  @UiThread
  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_three, "field 'rvThree'", RecyclerView.class);
    target.refreshThree = Utils.findRequiredViewAsType(source, R.id.refresh_three, "field 'refreshThree'", TwinklingRefreshLayout.class);
    target.ivThreeNull = Utils.findRequiredViewAsType(source, R.id.iv_three_null, "field 'ivThreeNull'", ImageView.class);
    target.flayoutRecruit = Utils.findRequiredViewAsType(source, R.id.flayout_recruit, "field 'flayoutRecruit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the field is cleared first; calling unbind again then throws instead
    // of nulling twice.
    ThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThree = null;
    target.refreshThree = null;
    target.ivThreeNull = null;
    target.flayoutRecruit = null;
  }
}
