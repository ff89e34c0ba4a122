/*
 * Binds MainRecruitActivity's fragment container and root layout, and sends clicks on the four tab
 * areas to its OnClick method. The tab views are kept only so that unbind can remove their
 * listeners. unbind must be called at most once: it nulls the two activity fields, then detaches
 * and forgets each tab view.
 */
package com.belvoro.bjzpseekers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class MainRecruitActivity_ViewBinding implements Unbinder {
  private MainRecruitActivity target;

  private View ly1View;
  private View ly2View;
  private View ly3View;
  private View ly4View;

  @UiThread
  public MainRecruitActivity_ViewBinding(MainRecruitActivity target) {
    // Uses the activity's decor view as the root of every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainRecruitActivity_ViewBinding(final MainRecruitActivity target, View source) {
    this.target = target;

    View view;
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
    target.activityMainRecruit = Utils.findRequiredViewAsType(source, R.id.activity_main_recruit, "field 'activityMainRecruit'", LinearLayout.class);
    // Only the click method is bound for this tab, and the lookup throws if ly1 is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
    ly1View = view;
    // Debounced, so a rapid second tap is dropped before it reaches OnClick. All four tabs call
    // the same method, passing the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
    ly2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
    ly3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
    ly4View = view;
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
    MainRecruitActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.activityMainRecruit = null;

    // Each tab view loses its listener, so it no longer refers back to the activity.
    ly1View.setOnClickListener(null);
    ly1View = null;
    ly2View.setOnClickListener(null);
    ly2View = null;
    ly3View.setOnClickListener(null);
    ly3View = null;
    ly4View.setOnClickListener(null);
    ly4View = null;
  }
}
