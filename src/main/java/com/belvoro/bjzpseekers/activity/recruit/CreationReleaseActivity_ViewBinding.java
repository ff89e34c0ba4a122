/*
 * Connects CreationReleaseActivity's annotated fields to views found under a root view, and sends
 * clicks on six of those views to its single OnClick method. The one-argument constructor uses the
 * activity window's decor view as that root. Each clickable view is also kept in a private field
 * of this class so unbind can detach its listener after the activity's own fields are nulled.
 * unbind clears every injected field and throws if it is called a second time.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CreationReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private CreationReleaseActivity target;

  /**
   * Clickable views are held separately because unbind nulls the activity's fields before it
   * removes listeners, so it cannot reach these views through the activity.
   */
  private View etCreationReleaseVolumeView;
  private View etCreationReleaseTypeView;
  private View etCreationReleaseStateView;
  private View etCreationReleasePlanCaseView;
  private View ivCreationReleaseShowCompanyView;
  private View tvCreationReleaseConfirmView;

  @UiThread
  public CreationReleaseActivity_ViewBinding(CreationReleaseActivity target) {
    // Delegates with the decor view, so every lookup searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreationReleaseActivity_ViewBinding(final CreationReleaseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is missing or the
    // view is not a TextView, instead of leaving a null field.
    target.tvCreationReleaseVolume = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_Volume, "field 'tvCreationReleaseVolume'", TextView.class);
    // Views that need a click listener are first found as plain Views, then cast. The description
    // names both the field and the OnClick method so a failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.et_creationRelease_Volume, "field 'etCreationReleaseVolume' and method 'OnClick'");
    target.etCreationReleaseVolume = Utils.castView(view, R.id.et_creationRelease_Volume, "field 'etCreationReleaseVolume'", TextView.class);
    etCreationReleaseVolumeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, a guard separate from the activity's isClick flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCreationReleaseType = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_type, "field 'tvCreationReleaseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_creationRelease_type, "field 'etCreationReleaseType' and method 'OnClick'");
    target.etCreationReleaseType = Utils.castView(view, R.id.et_creationRelease_type, "field 'etCreationReleaseType'", TextView.class);
    etCreationReleaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCreationReleaseState = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_state, "field 'tvCreationReleaseState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_creationRelease_state, "field 'etCreationReleaseState' and method 'OnClick'");
    target.etCreationReleaseState = Utils.castView(view, R.id.et_creationRelease_state, "field 'etCreationReleaseState'", TextView.class);
    etCreationReleaseStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These views take no click listener, so they are bound in a single typed lookup and not kept
    // in this class.
    target.tvCreationReleaseTel = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_tel, "field 'tvCreationReleaseTel'", TextView.class);
    target.etCreationReleaseTel = Utils.findRequiredViewAsType(source, R.id.et_creationRelease_tel, "field 'etCreationReleaseTel'", EditText.class);
    target.tvCreationReleaseDemand = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_demand, "field 'tvCreationReleaseDemand'", TextView.class);
    target.etCreationReleaseDemand = Utils.findRequiredViewAsType(source, R.id.et_creationRelease_demand, "field 'etCreationReleaseDemand'", EditText.class);
    target.tvCreationReleaseBudget = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_budget, "field 'tvCreationReleaseBudget'", TextView.class);
    target.etCreationReleaseBudget = Utils.findRequiredViewAsType(source, R.id.et_creationRelease_budget, "field 'etCreationReleaseBudget'", EditText.class);
    target.tvCreationReleasePlanCase = Utils.findRequiredViewAsType(source, R.id.tv_creationRelease_planCase, "field 'tvCreationReleasePlanCase'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_creationRelease_planCase, "field 'etCreationReleasePlanCase' and method 'OnClick'");
    target.etCreationReleasePlanCase = Utils.castView(view, R.id.et_creationRelease_planCase, "field 'etCreationReleasePlanCase'", TextView.class);
    etCreationReleasePlanCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The show-company image is both a field and a click target; its taps toggle the selection
    // that becomes isHidden.
    view = Utils.findRequiredView(source, R.id.iv_creationRelease_showCompany, "field 'ivCreationReleaseShowCompany' and method 'OnClick'");
    target.ivCreationReleaseShowCompany = Utils.castView(view, R.id.iv_creationRelease_showCompany, "field 'ivCreationReleaseShowCompany'", ImageView.class);
    ivCreationReleaseShowCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvReleaseOther = Utils.findRequiredViewAsType(source, R.id.tv_release_other, "field 'tvReleaseOther'", TextView.class);
    target.etReleaseOther = Utils.findRequiredViewAsType(source, R.id.et_release_other, "field 'etReleaseOther'", EditText.class);
    // The confirm view is bound last; binding order does not matter, since every lookup uses the
    // same root.
    view = Utils.findRequiredView(source, R.id.tv_creationRelease_confirm, "field 'tvCreationReleaseConfirm' and method 'OnClick'");
    target.tvCreationReleaseConfirm = Utils.castView(view, R.id.tv_creationRelease_confirm, "field 'tvCreationReleaseConfirm'", TextView.class);
    tvCreationReleaseConfirmView = view;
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
    // Copies the target to a local before clearing the field, so the rest of unbind can still
    // reach the activity.
    CreationReleaseActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every injected field drops the activity's references to the views after unbind.
    target.tvCreationReleaseVolume = null;
    target.etCreationReleaseVolume = null;
    target.tvCreationReleaseType = null;
    target.etCreationReleaseType = null;
    target.tvCreationReleaseState = null;
    target.etCreationReleaseState = null;
    target.tvCreationReleaseTel = null;
    target.etCreationReleaseTel = null;
    target.tvCreationReleaseDemand = null;
    target.etCreationReleaseDemand = null;
    target.tvCreationReleaseBudget = null;
    target.etCreationReleaseBudget = null;
    target.tvCreationReleasePlanCase = null;
    target.etCreationReleasePlanCase = null;
    target.ivCreationReleaseShowCompany = null;
    target.tvReleaseOther = null;
    target.etReleaseOther = null;
    target.tvCreationReleaseConfirm = null;

    // Removing each listener stops clicks on a view that outlives the binding from calling into
    // the activity; the held references are then released.
    etCreationReleaseVolumeView.setOnClickListener(null);
    etCreationReleaseVolumeView = null;
    etCreationReleaseTypeView.setOnClickListener(null);
    etCreationReleaseTypeView = null;
    etCreationReleaseStateView.setOnClickListener(null);
    etCreationReleaseStateView = null;
    etCreationReleasePlanCaseView.setOnClickListener(null);
    etCreationReleasePlanCaseView = null;
    ivCreationReleaseShowCompanyView.setOnClickListener(null);
    ivCreationReleaseShowCompanyView = null;
    tvCreationReleaseConfirmView.setOnClickListener(null);
    tvCreationReleaseConfirmView = null;
  }
}
