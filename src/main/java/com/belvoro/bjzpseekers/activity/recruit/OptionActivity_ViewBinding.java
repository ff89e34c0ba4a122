/*
 * Binds the RecyclerView with id rv_option from a view tree into the rvOption field of an
 * OptionActivity, and unbind clears that field again.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class OptionActivity_ViewBinding implements Unbinder {
  private OptionActivity target;

  @UiThread
  public OptionActivity_ViewBinding(OptionActivity target) {
    // Searching the window's decor view means the activity's layout must already be in place when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionActivity_ViewBinding(OptionActivity target, View source) {
    this.target = target;

    target.rvOption = Utils.findRequiredViewAsType(source, R.id.rv_option, "field 'rvOption'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionActivity target = this.target;
    // Unbinding works once: target is nulled before the field is cleared, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOption = null;
  }
}
