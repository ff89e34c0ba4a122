/*
 * Links CollectActivity's tab strip and ViewPager fields to their views by id, and routes taps on
 * the back image to the activity's OnClick method along with the tapped view. unbind undoes both,
 * and it may run only once per binding because a second call throws.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Held only so unbind can remove the listener, because the activity keeps no field for this
   * view.
   */
  private View ivCollectBackView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.tabCollect = Utils.findRequiredViewAsType(source, R.id.tab_collect, "field 'tabCollect'", SlidingTabLayout.class);
    target.vpCollect = Utils.findRequiredViewAsType(source, R.id.vp_collect, "field 'vpCollect'", ViewPager.class);
    // If the layout lacks this id, this throws with the quoted description instead of returning
    // null.
    view = Utils.findRequiredView(source, R.id.iv_collect_back, "method 'OnClick'");
    ivCollectBackView = view;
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
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabCollect = null;
    target.vpCollect = null;

    ivCollectBackView.setOnClickListener(null);
    ivCollectBackView = null;
  }
}
