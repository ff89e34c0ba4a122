/*
 * Links FourFragment to its layout. The constructor looks up four display views and assigns them
 * into the fragment's fields. It then finds seven clickable containers and routes each container's
 * clicks to FourFragment.onViewClicked through a debouncing listener. unbind undoes all of this:
 * it nulls the fragment fields, clears each listener and drops its own references. After unbind,
 * FourFragment sees null views.
 */
package com.belvoro.bjzpseekers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private FourFragment target;

  /**
   * Each container is kept only so unbind can remove its listener later.
   */
  private View fourHeadLlView;

  private View fourCertificateLlView;

  private View fourCollectLlView;

  private View fourMsgLlView;

  private View fourScheduleLlView;

  private View fourAccountLlView;

  private View fourSettingLlView;

  @UiThread
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout or the view is not an ImageView. The message
    // names the field so a layout mismatch is easy to trace.
    target.fourHeadImg = Utils.findRequiredViewAsType(source, R.id.four_head_img, "field 'fourHeadImg'", ImageView.class);
    target.fourNameTv = Utils.findRequiredViewAsType(source, R.id.four_name_tv, "field 'fourNameTv'", TextView.class);
    target.fourStateTv = Utils.findRequiredViewAsType(source, R.id.four_state_tv, "field 'fourStateTv'", TextView.class);
    target.fourMsgPoint = Utils.findRequiredViewAsType(source, R.id.four_msg_point, "field 'fourMsgPoint'", View.class);
    // Only the view is looked up, with no field assignment, because FourFragment has no field for
    // the container, only a click handler.
    view = Utils.findRequiredView(source, R.id.four_head_ll, "method 'onViewClicked'");
    fourHeadLlView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled. One quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_certificate_ll, "method 'onViewClicked'");
    fourCertificateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_collect_ll, "method 'onViewClicked'");
    fourCollectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_msg_ll, "method 'onViewClicked'");
    fourMsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_schedule_ll, "method 'onViewClicked'");
    fourScheduleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four_account_ll, "method 'onViewClicked'");
    fourAccountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings container is wired like the rest; skipping login for it is decided inside
    // onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.four_setting_ll, "method 'onViewClicked'");
    fourSettingLlView = view;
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
    FourFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the state already counts as unbound while the rest of the cleanup runs.
    this.target = null;

    // These nulls are what FourFragment's response callback checks to detect a destroyed view.
    target.fourHeadImg = null;
    target.fourNameTv = null;
    target.fourStateTv = null;
    target.fourMsgPoint = null;

    // Removing each listener stops the anonymous listener, which holds the target, from keeping
    // the fragment reachable through the view.
    fourHeadLlView.setOnClickListener(null);
    fourHeadLlView = null;
    fourCertificateLlView.setOnClickListener(null);
    fourCertificateLlView = null;
    fourCollectLlView.setOnClickListener(null);
    fourCollectLlView = null;
    fourMsgLlView.setOnClickListener(null);
    fourMsgLlView = null;
    fourScheduleLlView.setOnClickListener(null);
    fourScheduleLlView = null;
    fourAccountLlView.setOnClickListener(null);
    fourAccountLlView = null;
    fourSettingLlView.setOnClickListener(null);
    fourSettingLlView = null;
  }
}
