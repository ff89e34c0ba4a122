/*
 * Connects the two-tab screen to its layout. The constructor looks up each bound id under the
 * source view and stores the views in the activity's fields. Taps on the back arrow, both tab
 * headers and the release button all go to the single OnClick handler, which tells them apart by
 * view id. unbind clears every field and removes the four listeners; it works once, and a second
 * call throws.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ObjectActivity_ViewBinding implements Unbinder {
  private ObjectActivity target;

  /**
   * These four fields keep the clickable views apart from the activity's own fields, so unbind can
   * still reach them to drop their listeners.
   */
  private View view2131558846;

  private View view2131558847;

  private View view2131558850;

  private View view2131558855;

  @UiThread
  public ObjectActivity_ViewBinding(ObjectActivity target) {
    // Without an explicit source, the search starts at the window's decor view and covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectActivity_ViewBinding(final ObjectActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent, and castView throws when the view is not the
    // declared type, so a mismatched layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_object_back, "field 'ivObjectBack' and method 'OnClick'");
    target.ivObjectBack = Utils.castView(view, R.id.iv_object_back, "field 'ivObjectBack'", ImageView.class);
    view2131558846 = view;
    // Each tap passes the clicked view itself on, because OnClick picks its branch from that
    // view's id. Debouncing drops a second tap that follows too closely, such as a double tap on
    // release.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvObjectCooperation = Utils.findRequiredViewAsType(source, R.id.tv_object_cooperation, "field 'tvObjectCooperation'", TextView.class);
    // The indicator views are bound as plain View, so no cast is needed.
    target.viewObjectCooperation = Utils.findRequiredView(source, R.id.view_object_cooperation, "field 'viewObjectCooperation'");
    view = Utils.findRequiredView(source, R.id.rlayout_object_cooperation, "field 'rlayoutObjectCooperation' and method 'OnClick'");
    target.rlayoutObjectCooperation = Utils.castView(view, R.id.rlayout_object_cooperation, "field 'rlayoutObjectCooperation'", RelativeLayout.class);
    view2131558847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvObjectCreation = Utils.findRequiredViewAsType(source, R.id.tv_object_creation, "field 'tvObjectCreation'", TextView.class);
    target.viewObjectCreation = Utils.findRequiredView(source, R.id.view_object_creation, "field 'viewObjectCreation'");
    view = Utils.findRequiredView(source, R.id.rlayout_object_creation, "field 'rlayoutObjectCreation' and method 'OnClick'");
    target.rlayoutObjectCreation = Utils.castView(view, R.id.rlayout_object_creation, "field 'rlayoutObjectCreation'", RelativeLayout.class);
    view2131558850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_object_release, "field 'tvObjectRelease' and method 'OnClick'");
    target.tvObjectRelease = Utils.castView(view, R.id.tv_object_release, "field 'tvObjectRelease'", TextView.class);
    view2131558855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.activityObject = Utils.findRequiredViewAsType(source, R.id.activity_object, "field 'activityObject'", LinearLayout.class);
    target.flayoutObject = Utils.findRequiredViewAsType(source, R.id.flayout_object, "field 'flayoutObject'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.ivObjectBack = null;
    target.tvObjectCooperation = null;
    target.viewObjectCooperation = null;
    target.rlayoutObjectCooperation = null;
    target.tvObjectCreation = null;
    target.viewObjectCreation = null;
    target.rlayoutObjectCreation = null;
    target.tvObjectRelease = null;
    target.activityObject = null;
    target.flayoutObject = null;

    // Removing the listeners releases the anonymous handlers, which hold the activity through the
    // captured target.
    view2131558846.setOnClickListener(null);
    view2131558846 = null;
    view2131558847.setOnClickListener(null);
    view2131558847 = null;
    view2131558850.setOnClickListener(null);
    view2131558850 = null;
    view2131558855.setOnClickListener(null);
    view2131558855 = null;
  }
}
