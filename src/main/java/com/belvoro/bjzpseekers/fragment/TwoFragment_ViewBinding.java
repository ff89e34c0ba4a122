/*
 * Binds TwoFragment's web view and release image to views found under the given root, and sends
 * taps on the image to the fragment's OnClick. The constructor looks up and assigns each view, and
 * unbind undoes this once by clearing the fragment's fields and the image's listener.
 */
package com.belvoro.bjzpseekers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View ivReleaseTwoView;

  @UiThread
  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    target.webTwo = Utils.findRequiredViewAsType(source, R.id.web_two, "field 'webTwo'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_release_two, "field 'ivReleaseTwo' and method 'OnClick'");
    target.ivReleaseTwo = Utils.castView(view, R.id.iv_release_two, "field 'ivReleaseTwo'", ImageView.class);
    ivReleaseTwoView = view;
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
    TwoFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTwo = null;
    target.ivReleaseTwo = null;

    ivReleaseTwoView.setOnClickListener(null);
    ivReleaseTwoView = null;
  }
}
