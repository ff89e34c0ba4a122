/*
 * Links OneFragment to its layout. Three views are both assigned to fields and wired to
 * OneFragment.OnClick through debouncing listeners. Two views, a RecyclerView and an ImageView,
 * are assigned only. unbind nulls all five fields and clears the three listeners.
 */
package com.belvoro.bjzpseekers.fragment;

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

public class OneFragment_ViewBinding implements Unbinder {
  private OneFragment target;

  /**
   * Only the three clickable views are kept, since unbind needs them to remove listeners.
   */
  private View tvOneAdsView;
  private View tvOneSearchView;
  private View ivOneClassView;

  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the method, so an error is clear whichever
    // binding fails.
    view = Utils.findRequiredView(source, R.id.tv_one_ads, "field 'tvOneAds' and method 'OnClick'");
    // castView checks that the view already found is a TextView; findRequiredView itself does no
    // type check.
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
    // rvOne and ivOneNull get no listener, so unbind only has to null them.
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_one, "field 'rvOne'", RecyclerView.class);
    target.ivOneNull = Utils.findRequiredViewAsType(source, R.id.iv_one_null, "field 'ivOneNull'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_one_class, "field 'ivOneClass' and method 'OnClick'");
    target.ivOneClass = Utils.castView(view, R.id.iv_one_class, "field 'ivOneClass'", ImageView.class);
    ivOneClassView = view;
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
    OneFragment target = this.target;
    // A second call throws, which matches the FourFragment binding's behaviour.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOneAds = null;
    target.tvOneSearch = null;
    target.rvOne = null;
    target.ivOneNull = null;
    target.ivOneClass = null;

    // Listener removal relies on the saved references; the fields on the target were nulled just
    // above.
    tvOneAdsView.setOnClickListener(null);
    tvOneAdsView = null;
    tvOneSearchView.setOnClickListener(null);
    tvOneSearchView = null;
    ivOneClassView.setOnClickListener(null);
    ivOneClassView = null;
  }
}
