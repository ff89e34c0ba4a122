/*
 * Wires HomeFragment's class icon, empty-state image, list and two text views to views under a
 * root. Taps on the icon, the ads text and the search text all go to the fragment's single
 * OnClick, which must tell them apart by view id. unbind must run only once, after construction.
 * It nulls the fragment's five fields and detaches the three listeners, so later taps reach
 * nothing.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * There is one reference for each clickable view, held only so unbind can remove its listener.
   */
  private View tvOneAdsView;
  private View tvOneSearchView;
  private View ivOneClassView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and its message names the field
    // and the method. A layout without this id therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_one_class, "field 'ivOneClass' and method 'OnClick'");
    target.ivOneClass = Utils.castView(view, R.id.iv_one_class, "field 'ivOneClass'", ImageView.class);
    ivOneClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These two views get fields only, with no click handling.
    target.ivOneNull = Utils.findRequiredViewAsType(source, R.id.iv_one_null, "field 'ivOneNull'", ImageView.class);
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_one_ads, "field 'tvOneAds' and method 'OnClick'");
    target.tvOneAds = Utils.castView(view, R.id.tv_one_ads, "field 'tvOneAds'", TextView.class);
    tvOneAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_search, "field 'tvOneSearch' and method 'OnClick'");
    target.tvOneSearch = Utils.castView(view, R.id.tv_one_search, "field 'tvOneSearch'", TextView.class);
    tvOneSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail the check above.
    this.target = null;

    target.ivOneClass = null;
    target.ivOneNull = null;
    target.rvOne = null;
    target.tvOneAds = null;
    target.tvOneSearch = null;

    tvOneAdsView.setOnClickListener(null);
    tvOneAdsView = null;
    tvOneSearchView.setOnClickListener(null);
    tvOneSearchView = null;
    ivOneClassView.setOnClickListener(null);
    ivOneClassView = null;
  }
}
