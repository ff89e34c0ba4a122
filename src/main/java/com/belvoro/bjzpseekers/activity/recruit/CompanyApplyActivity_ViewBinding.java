/*
 * Binds the views of CompanyApplyActivity's layout to its fields, routes clicks on seven of them
 * to target.onViewClicked, and undoes all of this in unbind. The constructor looks up each view by
 * id under a root view through ButterKnife's Utils, which throws with a message naming the field
 * if a view is missing or has the wrong type. The seven clickable views are also kept in this
 * object's own fields so that unbind can detach their listeners. unbind clears target first, so it
 * works once after construction and throws on any later call.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class CompanyApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can null the activity's view fields; null after unbind, which is how a
   * repeated unbind is detected.
   */
  private CompanyApplyActivity target;

  /**
   * Each view2131… field keeps one clickable view so unbind can remove its listener; all seven are
   * set in the constructor and cleared together in unbind.
   */
  private View view2131558676;

  private View view2131558678;

  private View view2131558680;

  private View view2131558683;

  private View view2131558684;

  private View view2131558687;

  private View view2131558671;

  @UiThread
  public CompanyApplyActivity_ViewBinding(CompanyApplyActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyApplyActivity_ViewBinding(final CompanyApplyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then the same reference is
    // cast into the activity field, stored here and given its listener.
    View view;
    target.companyApplyCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.company_apply_company_name_et, "field 'companyApplyCompanyNameEt'", TextView.class);
    target.companyApplyUserNameEt = Utils.findRequiredViewAsType(source, R.id.company_apply_user_name_et, "field 'companyApplyUserNameEt'", EditText.class);
    target.companyApplyPhoneEt = Utils.findRequiredViewAsType(source, R.id.company_apply_phone_et, "field 'companyApplyPhoneEt'", EditText.class);
    target.companyApplyUserIdNumEt = Utils.findRequiredViewAsType(source, R.id.company_apply_user_id_num_et, "field 'companyApplyUserIdNumEt'", EditText.class);
    target.companyApplyAreaTv = Utils.findRequiredViewAsType(source, R.id.company_apply_area_tv, "field 'companyApplyAreaTv'", TextView.class);
    // The description string only appears in the exception message if the id is absent, naming
    // both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.company_apply_area_ll, "field 'companyApplyAreaLl' and method 'onViewClicked'");
    target.companyApplyAreaLl = Utils.castView(view, R.id.company_apply_area_ll, "field 'companyApplyAreaLl'", LinearLayout.class);
    view2131558676 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap reaches onViewClicked once; every listener here
    // calls the same method, which must tell views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyApplyScaleTv = Utils.findRequiredViewAsType(source, R.id.company_apply_scale_tv, "field 'companyApplyScaleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_apply_scale_ll, "field 'companyApplyScaleLl' and method 'onViewClicked'");
    target.companyApplyScaleLl = Utils.castView(view, R.id.company_apply_scale_ll, "field 'companyApplyScaleLl'", LinearLayout.class);
    view2131558678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyApplyJobTv = Utils.findRequiredViewAsType(source, R.id.company_apply_job_tv, "field 'companyApplyJobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.company_apply_job_ll, "field 'companyApplyJobLl' and method 'onViewClicked'");
    target.companyApplyJobLl = Utils.castView(view, R.id.company_apply_job_ll, "field 'companyApplyJobLl'", LinearLayout.class);
    view2131558680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.companyApplySuccessEt = Utils.findRequiredViewAsType(source, R.id.company_apply_success_et, "field 'companyApplySuccessEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_apply_card_face_img, "field 'companyApplyCardFaceImg' and method 'onViewClicked'");
    target.companyApplyCardFaceImg = Utils.castView(view, R.id.company_apply_card_face_img, "field 'companyApplyCardFaceImg'", ImageView.class);
    view2131558683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_apply_card_back_img, "field 'companyApplyCardBackImg' and method 'onViewClicked'");
    target.companyApplyCardBackImg = Utils.castView(view, R.id.company_apply_card_back_img, "field 'companyApplyCardBackImg'", ImageView.class);
    view2131558684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews get no listener here, so they have no view2131… field and unbind only
    // nulls them.
    target.companyApplyHandCardRv = Utils.findRequiredViewAsType(source, R.id.company_apply_hand_card_rv, "field 'companyApplyHandCardRv'", RecyclerView.class);
    target.companyApplyCompanyCardRv = Utils.findRequiredViewAsType(source, R.id.company_apply_company_card_rv, "field 'companyApplyCompanyCardRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.company_apply_safe_deal_tv, "field 'companyApplySafeDealTv' and method 'onViewClicked'");
    target.companyApplySafeDealTv = Utils.castView(view, R.id.company_apply_safe_deal_tv, "field 'companyApplySafeDealTv'", TextView.class);
    view2131558687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_apply_submit, "field 'companyApplySubmit' and method 'onViewClicked'");
    target.companyApplySubmit = Utils.castView(view, R.id.company_apply_submit, "field 'companyApplySubmit'", TextView.class);
    view2131558671 = view;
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
    // Copies target and clears the field before touching anything else, so a second unbind fails
    // at the null check instead of unbinding twice.
    CompanyApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any use of these fields
    // after unbind will throw NullPointerException.
    target.companyApplyCompanyNameEt = null;
    target.companyApplyUserNameEt = null;
    target.companyApplyPhoneEt = null;
    target.companyApplyUserIdNumEt = null;
    target.companyApplyAreaTv = null;
    target.companyApplyAreaLl = null;
    target.companyApplyScaleTv = null;
    target.companyApplyScaleLl = null;
    target.companyApplyJobTv = null;
    target.companyApplyJobLl = null;
    target.companyApplySuccessEt = null;
    target.companyApplyCardFaceImg = null;
    target.companyApplyCardBackImg = null;
    target.companyApplyHandCardRv = null;
    target.companyApplyCompanyCardRv = null;
    target.companyApplySafeDealTv = null;
    target.companyApplySubmit = null;

    // Each anonymous listener captures target, so removing the listeners cuts the path from the
    // views back to the activity; this needs the constructor to have completed, or these fields
    // are null.
    view2131558676.setOnClickListener(null);
    view2131558676 = null;
    view2131558678.setOnClickListener(null);
    view2131558678 = null;
    view2131558680.setOnClickListener(null);
    view2131558680 = null;
    view2131558683.setOnClickListener(null);
    view2131558683 = null;
    view2131558684.setOnClickListener(null);
    view2131558684 = null;
    view2131558687.setOnClickListener(null);
    view2131558687 = null;
    view2131558671.setOnClickListener(null);
    view2131558671 = null;
  }
}
