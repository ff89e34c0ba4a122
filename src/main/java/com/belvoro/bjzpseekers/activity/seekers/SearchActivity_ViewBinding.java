/*
 * Links SearchActivity's back image, search box, result list, root layout and empty-result image
 * to their views by id, with no click listeners. unbind sets these five fields back to null and
 * throws if it is called again.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's root view as the place to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    // The stored target lets unbind reach the activity, and it also marks whether unbinding has
    // already happened.
    this.target = target;

    target.ivBackSearch = Utils.findRequiredViewAsType(source, R.id.iv_back_search, "field 'ivBackSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
    // Every lookup is required, so the layout must contain all five ids with views of these types,
    // or binding throws.
    target.ivSearchNull = Utils.findRequiredViewAsType(source, R.id.iv_search_null, "field 'ivSearchNull'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackSearch = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.activitySearch = null;
    target.ivSearchNull = null;
  }
}
