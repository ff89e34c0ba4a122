/*
 * Binds the tab and pager fields by the same ids as the cooperation screen and clears them on
 * unbind; unbinding twice throws.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CreationOneFragment_ViewBinding implements Unbinder {
  private CreationOneFragment target;

  @UiThread
  public CreationOneFragment_ViewBinding(CreationOneFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or has the wrong type.
    target.tabObject = Utils.findRequiredViewAsType(source, R.id.tab_cooperation, "field 'tabObject'", TabLayout.class);
    target.vpObject = Utils.findRequiredViewAsType(source, R.id.vp_cooperation, "field 'vpObject'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreationOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tabObject = null;
    target.vpObject = null;
  }
}
