/*
 * Binds three views of ScriptFragment by id and sends clicks on the filter icon to its OnClick
 * method through a debounced listener. The constructor fills the fragment's fields from the given
 * source view. unbind undoes this by setting those fields to null and removing the listener, and
 * it can run only once.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ScriptFragment_ViewBinding implements Unbinder {
  private ScriptFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View ivScriptClassView;

  @UiThread
  public ScriptFragment_ViewBinding(final ScriptFragment target, View source) {
    this.target = target;

    View view;
    target.rvScript = Utils.findRequiredViewAsType(source, R.id.rv_script, "field 'rvScript'", RecyclerView.class);
    target.ivScriptNoData = Utils.findRequiredViewAsType(source, R.id.iv_script_noData, "field 'ivScriptNoData'", ImageView.class);
    // Looked up once, then cast into the field and used for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_script_class, "field 'ivScriptClass' and method 'OnClick'");
    target.ivScriptClass = Utils.castView(view, R.id.iv_script_class, "field 'ivScriptClass'", ImageView.class);
    ivScriptClassView = view;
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
    ScriptFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScript = null;
    target.ivScriptNoData = null;
    target.ivScriptClass = null;

    ivScriptClassView.setOnClickListener(null);
    ivScriptClassView = null;
  }
}
