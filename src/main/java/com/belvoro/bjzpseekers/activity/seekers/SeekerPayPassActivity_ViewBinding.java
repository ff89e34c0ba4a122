/*
 * Binds the pay-password screen's views into fields of a SeekerPayPassActivity and sends clicks on
 * the get-code and commit views to its onViewClicked(View). The constructor finds each view by id
 * under the source view and casts it into the target's field. It also keeps the two clickable
 * views in its own fields so unbind can detach their listeners. unbind may run once; it nulls
 * every bound field and both listeners.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class SeekerPayPassActivity_ViewBinding implements Unbinder {
  private SeekerPayPassActivity target;

  private View view2131559079;

  private View view2131559082;

  @UiThread
  public SeekerPayPassActivity_ViewBinding(SeekerPayPassActivity target) {
    // Searches the activity's window decor view, so the layout must already be set; a missing
    // required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekerPayPassActivity_ViewBinding(final SeekerPayPassActivity target, View source) {
    this.target = target;

    View view;
    target.payPassPhone = Utils.findRequiredViewAsType(source, R.id.payPass_phone, "field 'payPassPhone'", EditText.class);
    target.payPassCode = Utils.findRequiredViewAsType(source, R.id.payPass_code, "field 'payPassCode'", EditText.class);
    // Fetched untyped so one reference can go into the typed field and also be kept for removing
    // its listener in unbind.
    view = Utils.findRequiredView(source, R.id.payPass_getcode, "field 'payPassGetcode' and method 'onViewClicked'");
    target.payPassGetcode = Utils.castView(view, R.id.payPass_getcode, "field 'payPassGetcode'", TextView.class);
    view2131559079 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payPassSetPass = Utils.findRequiredViewAsType(source, R.id.payPass_set_pass, "field 'payPassSetPass'", EditText.class);
    target.payPassSetPass2 = Utils.findRequiredViewAsType(source, R.id.payPass_set_pass2, "field 'payPassSetPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.payPass_commit, "field 'payPassCommit' and method 'onViewClicked'");
    target.payPassCommit = Utils.castView(view, R.id.payPass_commit, "field 'payPassCommit'", TextView.class);
    view2131559082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekerPayPassActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payPassPhone = null;
    target.payPassCode = null;
    target.payPassGetcode = null;
    target.payPassSetPass = null;
    target.payPassSetPass2 = null;
    target.payPassCommit = null;

    view2131559079.setOnClickListener(null);
    view2131559079 = null;
    view2131559082.setOnClickListener(null);
    view2131559082 = null;
  }
}
