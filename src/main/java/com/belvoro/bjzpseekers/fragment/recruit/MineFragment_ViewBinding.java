/*
 * Connects MineFragment's avatar, name, company and company-state views to views under a root. It
 * also attaches a debounced click listener to each of the eleven entry rows, and every one
 * forwards to onViewClicked. The rows have no fields on the fragment, so this class keeps its own
 * reference to each one in order to undo its listener later. unbind may run only once. It clears
 * the fragment's four fields, detaches every row listener and drops the references, and a second
 * call throws.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value here marks the binding as already
   * cleared.
   */
  private MineFragment target;

  /**
   * These row references exist only for unbind, and the fragment itself never holds these views.
   */
  private View mineHeadLlView;

  private View mineCompanyLlView;

  private View mineRecruitLlView;

  private View mineObjectLlView;

  private View mineCollectLlView;

  private View mineScheduleLlView;

  private View mineMsgLlView;

  private View minePropLlView;

  private View mineAccountLlView;

  private View mineHelpLlView;

  /**
   * The settings row is bound the same way as the others. onViewClicked, not the binding, decides
   * that it alone skips the login check.
   */
  private View mineSettingLlView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the message names the field. A mismatched layout therefore fails during bind.
    target.mineHeadImg = Utils.findRequiredViewAsType(source, R.id.mine_head_img, "field 'mineHeadImg'", ImageView.class);
    target.mineNameTv = Utils.findRequiredViewAsType(source, R.id.mine_name_tv, "field 'mineNameTv'", TextView.class);
    target.mineCompanyTv = Utils.findRequiredViewAsType(source, R.id.mine_company_tv, "field 'mineCompanyTv'", TextView.class);
    target.mineCompanyStateTv = Utils.findRequiredViewAsType(source, R.id.mine_company_state_tv, "field 'mineCompanyStateTv'", TextView.class);
    // Rows are looked up without a cast because only their clicks matter. For that reason the
    // message names the method instead of a field.
    view = Utils.findRequiredView(source, R.id.mine_head_ll, "method 'onViewClicked'");
    mineHeadLlView = view;
    // Each listener is a debounced wrapper, so a tap that follows another before the main thread
    // has moved on is ignored. This keeps a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped row, and onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_company_ll, "method 'onViewClicked'");
    mineCompanyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_recruit_ll, "method 'onViewClicked'");
    mineRecruitLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_object_ll, "method 'onViewClicked'");
    mineObjectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_collect_ll, "method 'onViewClicked'");
    mineCollectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_schedule_ll, "method 'onViewClicked'");
    mineScheduleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_msg_ll, "method 'onViewClicked'");
    mineMsgLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_prop_ll, "method 'onViewClicked'");
    minePropLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_account_ll, "method 'onViewClicked'");
    mineAccountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help_ll, "method 'onViewClicked'");
    mineHelpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_ll, "method 'onViewClicked'");
    mineSettingLlView = view;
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
    MineFragment target = this.target;
    // This check makes a second unbind throw instead of calling methods on row references that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // MineFragment's network callbacks test these cleared fields before they write to the views.
    target.mineHeadImg = null;
    target.mineNameTv = null;
    target.mineCompanyTv = null;
    target.mineCompanyStateTv = null;

    // Detaching the listener stops a tap that arrives after unbind from calling into a fragment
    // whose views are gone.
    mineHeadLlView.setOnClickListener(null);
    mineHeadLlView = null;
    mineCompanyLlView.setOnClickListener(null);
    mineCompanyLlView = null;
    mineRecruitLlView.setOnClickListener(null);
    mineRecruitLlView = null;
    mineObjectLlView.setOnClickListener(null);
    mineObjectLlView = null;
    mineCollectLlView.setOnClickListener(null);
    mineCollectLlView = null;
    mineScheduleLlView.setOnClickListener(null);
    mineScheduleLlView = null;
    mineMsgLlView.setOnClickListener(null);
    mineMsgLlView = null;
    minePropLlView.setOnClickListener(null);
    minePropLlView = null;
    mineAccountLlView.setOnClickListener(null);
    mineAccountLlView = null;
    mineHelpLlView.setOnClickListener(null);
    mineHelpLlView = null;
    mineSettingLlView.setOnClickListener(null);
    mineSettingLlView = null;
  }
}
