/*
 * Links CompanyClassActivity's RecyclerView field to its view by id and sends taps on the back
 * image to onViewClicked. unbind clears the field and the listener, and it throws if called a
 * second time.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CompanyClassActivity_ViewBinding implements Unbinder {
  private CompanyClassActivity target;

  private View backImgView;

  @UiThread
  public CompanyClassActivity_ViewBinding(CompanyClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyClassActivity_ViewBinding(final CompanyClassActivity target, View source) {
    this.target = target;

    View view;
    target.companyClassRv = Utils.findRequiredViewAsType(source, R.id.companyClass_rv, "field 'companyClassRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on because onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind fails at the check above and
    // never touches the views again.
    this.target = null;

    target.companyClassRv = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
