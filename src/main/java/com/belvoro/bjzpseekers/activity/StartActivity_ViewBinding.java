/*
 * Binds StartActivity's start image and tvStartTime text, and sends taps on either of them to its
 * OnClick method. Both views are also kept here so that unbind can detach their listeners after it
 * nulls the activity's fields.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  private View startView;
  private View tvStartTimeView;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(final StartActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast and stored in the field; the lookup throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'OnClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", ImageView.class);
    startView = view;
    // Debounced, so a second quick tap is dropped; both views share OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'OnClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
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
    StartActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.tvStartTime = null;

    // Removing the listeners drops the views' references to the activity.
    startView.setOnClickListener(null);
    startView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
  }
}
