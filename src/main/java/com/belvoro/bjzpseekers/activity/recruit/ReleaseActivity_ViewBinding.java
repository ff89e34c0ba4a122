/*
 * Binds a ReleaseActivity's views into its fields and sends taps on eleven of them to the
 * activity's OnClick method. The two-argument constructor looks up each id under a source view,
 * casts it to the declared widget type and stores it on the target. For clickable views it also
 * keeps the view in a private field, so unbind can detach the listener later. The one-argument
 * constructor searches the activity's whole window. unbind may run only once after construction:
 * it clears every bound field on the target, then removes each stored click listener.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and a second unbind call
   * detects that and fails.
   */
  private ReleaseActivity target;

  /**
   * This field and the ten below each hold one clickable view found in the constructor. They are
   * kept only so unbind can remove that view's listener, and nothing else here reads them.
   */
  private View view2131558956;

  private View view2131558958;

  private View view2131558961;

  private View view2131558962;

  private View view2131558960;

  private View view2131558963;

  private View view2131558965;

  private View view2131558967;

  private View view2131558969;

  private View view2131558971;

  private View view2131558947;

  /**
   * The search root is the window's decor view, so any id in the activity's window can be found.
   * Call this only after the activity's layout is in place, otherwise the required lookups below
   * fail.
   */
  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source must contain every id used below. Each lookup is a required one, and ButterKnife throws
   * IllegalStateException, quoting the description string, when an id is missing or has the wrong
   * widget type.
   */
  @UiThread
  public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {
    this.target = target;

    // Scratch variable for clickable views. Each one is fetched untyped first, so the same
    // instance can be cast for the field, stored for unbind and given a listener.
    View view;
    // Lookups through findRequiredViewAsType only fill a field. They attach no listener and store
    // no view for unbind.
    target.tvReleaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_release_title, "field 'tvReleaseTitle'", TextView.class);
    target.etReleaseTitle = Utils.findRequiredViewAsType(source, R.id.et_release_title, "field 'etReleaseTitle'", EditText.class);
    target.tvReleaseType = Utils.findRequiredViewAsType(source, R.id.tv_release_type, "field 'tvReleaseType'", TextView.class);
    target.etReleaseType = Utils.findRequiredViewAsType(source, R.id.et_release_type, "field 'etReleaseType'", EditText.class);
    target.tvReleaseTel = Utils.findRequiredViewAsType(source, R.id.tv_release_tel, "field 'tvReleaseTel'", TextView.class);
    target.etReleaseTel = Utils.findRequiredViewAsType(source, R.id.et_release_tel, "field 'etReleaseTel'", EditText.class);
    target.tvReleaseDemand = Utils.findRequiredViewAsType(source, R.id.tv_release_demand, "field 'tvReleaseDemand'", TextView.class);
    target.etReleaseDemand = Utils.findRequiredViewAsType(source, R.id.et_release_demand, "field 'etReleaseDemand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_investment, "field 'ivReleaseInvestment' and method 'OnClick'");
    target.ivReleaseInvestment = Utils.castView(view, R.id.iv_release_investment, "field 'ivReleaseInvestment'", ImageView.class);
    view2131558956 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated taps. doClick passes the
    // tapped view on, so the activity's single OnClick can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Text fields between the clickable images are bound plainly, with no listener.
    target.etReleaseInvestmentTel = Utils.findRequiredViewAsType(source, R.id.et_release_investmentTel, "field 'etReleaseInvestmentTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_financing, "field 'ivReleaseFinancing' and method 'OnClick'");
    target.ivReleaseFinancing = Utils.castView(view, R.id.iv_release_financing, "field 'ivReleaseFinancing'", ImageView.class);
    view2131558958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleaseFinancing = Utils.findRequiredViewAsType(source, R.id.et_release_financing, "field 'etReleaseFinancing'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_planCase, "field 'ivReleasePlanCase' and method 'OnClick'");
    target.ivReleasePlanCase = Utils.castView(view, R.id.iv_release_planCase, "field 'ivReleasePlanCase'", ImageView.class);
    view2131558961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The plan-case image, this text view and the plan-case layout below all forward to the same
    // OnClick. The target receives whichever of the three was tapped.
    view = Utils.findRequiredView(source, R.id.tv_release_planCase, "field 'tvReleasePlanCase' and method 'OnClick'");
    target.tvReleasePlanCase = Utils.castView(view, R.id.tv_release_planCase, "field 'tvReleasePlanCase'", TextView.class);
    view2131558962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a LinearLayout, so the cast fails if the layout declares a different type under
    // this id.
    view = Utils.findRequiredView(source, R.id.llayout_release_planCase, "field 'llayoutReleasePlanCase' and method 'OnClick'");
    target.llayoutReleasePlanCase = Utils.castView(view, R.id.llayout_release_planCase, "field 'llayoutReleasePlanCase'", LinearLayout.class);
    view2131558960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_release_director, "field 'ivReleaseDirector' and method 'OnClick'");
    target.ivReleaseDirector = Utils.castView(view, R.id.iv_release_director, "field 'ivReleaseDirector'", ImageView.class);
    view2131558963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleaseDirector = Utils.findRequiredViewAsType(source, R.id.et_release_director, "field 'etReleaseDirector'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_performer, "field 'ivReleasePerformer' and method 'OnClick'");
    target.ivReleasePerformer = Utils.castView(view, R.id.iv_release_performer, "field 'ivReleasePerformer'", ImageView.class);
    view2131558965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleasePerformer = Utils.findRequiredViewAsType(source, R.id.et_release_performer, "field 'etReleasePerformer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_filmmaker, "field 'ivReleaseFilmmaker' and method 'OnClick'");
    target.ivReleaseFilmmaker = Utils.castView(view, R.id.iv_release_filmmaker, "field 'ivReleaseFilmmaker'", ImageView.class);
    view2131558967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleaseFilmmaker = Utils.findRequiredViewAsType(source, R.id.et_release_filmmaker, "field 'etReleaseFilmmaker'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_product, "field 'ivReleaseProduct' and method 'OnClick'");
    target.ivReleaseProduct = Utils.castView(view, R.id.iv_release_product, "field 'ivReleaseProduct'", ImageView.class);
    view2131558969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleaseProduct = Utils.findRequiredViewAsType(source, R.id.et_release_product, "field 'etReleaseProduct'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_release_company, "field 'ivReleaseCompany' and method 'OnClick'");
    target.ivReleaseCompany = Utils.castView(view, R.id.iv_release_company, "field 'ivReleaseCompany'", ImageView.class);
    view2131558971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.etReleaseCompany = Utils.findRequiredViewAsType(source, R.id.et_release_company, "field 'etReleaseCompany'", EditText.class);
    // The confirm view is bound and given a listener like the others. Only the id passed to
    // OnClick sets it apart.
    view = Utils.findRequiredView(source, R.id.tv_release_confirm, "field 'tvReleaseConfirm' and method 'OnClick'");
    target.tvReleaseConfirm = Utils.castView(view, R.id.tv_release_confirm, "field 'tvReleaseConfirm'", TextView.class);
    view2131558947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The last lookup binds the screen's root layout, with no listener.
    target.activityRelease = Utils.findRequiredViewAsType(source, R.id.activity_release, "field 'activityRelease'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local first, so the field can be cleared at once while the nulling
    // below still reaches the activity.
    ReleaseActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference on the activity, so the activity no longer points into the old
    // view hierarchy.
    target.tvReleaseTitle = null;
    target.etReleaseTitle = null;
    target.tvReleaseType = null;
    target.etReleaseType = null;
    target.tvReleaseTel = null;
    target.etReleaseTel = null;
    target.tvReleaseDemand = null;
    target.etReleaseDemand = null;
    target.ivReleaseInvestment = null;
    target.etReleaseInvestmentTel = null;
    target.ivReleaseFinancing = null;
    target.etReleaseFinancing = null;
    target.ivReleasePlanCase = null;
    target.tvReleasePlanCase = null;
    target.llayoutReleasePlanCase = null;
    target.ivReleaseDirector = null;
    target.etReleaseDirector = null;
    target.ivReleasePerformer = null;
    target.etReleasePerformer = null;
    target.ivReleaseFilmmaker = null;
    target.etReleaseFilmmaker = null;
    target.ivReleaseProduct = null;
    target.etReleaseProduct = null;
    target.ivReleaseCompany = null;
    target.etReleaseCompany = null;
    target.tvReleaseConfirm = null;
    target.activityRelease = null;

    // Each listener is an anonymous class that captures target. Detaching it before dropping the
    // stored view stops the views from keeping the activity reachable.
    view2131558956.setOnClickListener(null);
    view2131558956 = null;
    view2131558958.setOnClickListener(null);
    view2131558958 = null;
    view2131558961.setOnClickListener(null);
    view2131558961 = null;
    view2131558962.setOnClickListener(null);
    view2131558962 = null;
    view2131558960.setOnClickListener(null);
    view2131558960 = null;
    view2131558963.setOnClickListener(null);
    view2131558963 = null;
    view2131558965.setOnClickListener(null);
    view2131558965 = null;
    view2131558967.setOnClickListener(null);
    view2131558967 = null;
    view2131558969.setOnClickListener(null);
    view2131558969 = null;
    view2131558971.setOnClickListener(null);
    view2131558971 = null;
    view2131558947.setOnClickListener(null);
    view2131558947 = null;
  }
}
