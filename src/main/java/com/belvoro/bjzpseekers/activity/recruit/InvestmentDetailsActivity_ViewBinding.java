/*
 * Connects InvestmentDetailsActivity's view fields to views in its layout and routes clicks on six
 * of those views to the activity's OnClick method. The constructor looks up each view by resource
 * id, checks its type, and assigns it to the matching field on the target. For each clickable view
 * it also keeps the view in a private field and installs a listener that forwards the click.
 * unbind reverses this work: it clears every field it set and removes the six listeners, and it
 * can succeed only once per instance. Construction must happen after the layout exists, because
 * every lookup requires its view to be present.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvoro.bjzpseekers.R;

/**
 * Implements Unbinder, whose single method unbind detaches everything the constructor attached.
 */
public class InvestmentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null and then uses that null to detect
   * a second call.
   */
  private InvestmentDetailsActivity target;

  /**
   * Holds the tv_investment_praise view so unbind can remove the click listener set on it.
   */
  private View view2131558768;

  /**
   * Holds the llayout_investmentDetails_more view for the same listener cleanup.
   */
  private View view2131558804;

  /**
   * Holds the llayout_investmentDetails_collect view for listener cleanup.
   */
  private View view2131558801;

  /**
   * Holds the rlayout_investmentDetails_plan view for listener cleanup.
   */
  private View view2131558783;

  /**
   * Holds the llayout_investmentDetails_communicate view for listener cleanup.
   */
  private View view2131558807;

  /**
   * Holds the iv_investment_praise view for listener cleanup.
   */
  private View view2131558767;

  /**
   * Single-argument form for an activity: it searches the window's decor view, so the content view
   * must already be set or the required lookups fail.
   */
  @UiThread
  public InvestmentDetailsActivity_ViewBinding(InvestmentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups run against source. When an id is not found, a required lookup throws
   * IllegalStateException, using the quoted description to name the field. A layout missing any of
   * these ids therefore fails here, not later with a null field.
   */
  @UiThread
  public InvestmentDetailsActivity_ViewBinding(final InvestmentDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is first found untyped and then cast, so the same
    // reference can be stored and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; a view of a different class
    // causes an IllegalStateException.
    target.tvInvestmentTitle = Utils.findRequiredViewAsType(source, R.id.tv_investment_title, "field 'tvInvestmentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_investment_praise, "field 'tvInvestmentPraise' and method 'OnClick'");
    target.tvInvestmentPraise = Utils.castView(view, R.id.tv_investment_praise, "field 'tvInvestmentPraise'", TextView.class);
    view2131558768 = view;
    // The debouncing listener drops taps that arrive too soon after an accepted one. The tapped
    // view is passed on so OnClick can tell which of the six views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvInvestmentBrowse = Utils.findRequiredViewAsType(source, R.id.tv_investment_browse, "field 'tvInvestmentBrowse'", TextView.class);
    target.tvInvestmentTime = Utils.findRequiredViewAsType(source, R.id.tv_investment_time, "field 'tvInvestmentTime'", TextView.class);
    target.tvInvestmentDetailsTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_typeTitle, "field 'tvInvestmentDetailsTypeTitle'", TextView.class);
    target.tvInvestmentDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_type, "field 'tvInvestmentDetailsType'", TextView.class);
    target.tvInvestmentDetailsDemendTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_demendTitle, "field 'tvInvestmentDetailsDemendTitle'", TextView.class);
    target.tvInvestmentDetailsDemend = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_demend, "field 'tvInvestmentDetailsDemend'", TextView.class);
    target.ivInvestmentDetailsCollect = Utils.findRequiredViewAsType(source, R.id.iv_investmentDetails_collect, "field 'ivInvestmentDetailsCollect'", ImageView.class);
    // Collect row: same pattern as the praise text, with the field set, the view stored and the
    // click forwarded.
    view = Utils.findRequiredView(source, R.id.llayout_investmentDetails_collect, "field 'llayoutInvestmentDetailsCollect' and method 'OnClick'");
    target.llayoutInvestmentDetailsCollect = Utils.castView(view, R.id.llayout_investmentDetails_collect, "field 'llayoutInvestmentDetailsCollect'", LinearLayout.class);
    view2131558801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llayout_investmentDetails_more, "field 'llayoutInvestmentDetailsMore' and method 'OnClick'");
    target.llayoutInvestmentDetailsMore = Utils.castView(view, R.id.llayout_investmentDetails_more, "field 'llayoutInvestmentDetailsMore'", LinearLayout.class);
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The bottom bar and the root layout are bound as fields only, with no listener.
    target.llayoutInvestmentDetailsBottom = Utils.findRequiredViewAsType(source, R.id.llayout_investmentDetails_bottom, "field 'llayoutInvestmentDetailsBottom'", LinearLayout.class);
    target.activityInvestmentDetails = Utils.findRequiredViewAsType(source, R.id.activity_investment_details, "field 'activityInvestmentDetails'", RelativeLayout.class);
    // Each detail section is a title TextView paired with a value TextView. The RelativeLayout
    // rows that hold them are bound further down.
    target.tvInvestmentDetailsInvestorTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_investorTitle, "field 'tvInvestmentDetailsInvestorTitle'", TextView.class);
    target.tvInvestmentDetailsInvestor = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_investor, "field 'tvInvestmentDetailsInvestor'", TextView.class);
    target.tvInvestmentDetailsFinancingTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_financingTitle, "field 'tvInvestmentDetailsFinancingTitle'", TextView.class);
    target.tvInvestmentDetailsFinancing = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_financing, "field 'tvInvestmentDetailsFinancing'", TextView.class);
    target.tvInvestmentDetailsPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_planTitle, "field 'tvInvestmentDetailsPlanTitle'", TextView.class);
    target.tvInvestmentDetailsPlan = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_plan, "field 'tvInvestmentDetailsPlan'", TextView.class);
    target.tvInvestmentDetailsDirectorTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_directorTitle, "field 'tvInvestmentDetailsDirectorTitle'", TextView.class);
    target.tvInvestmentDetailsDirector = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_director, "field 'tvInvestmentDetailsDirector'", TextView.class);
    target.tvInvestmentDetailsPerformerTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_performerTitle, "field 'tvInvestmentDetailsPerformerTitle'", TextView.class);
    target.tvInvestmentDetailsPerformer = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_performer, "field 'tvInvestmentDetailsPerformer'", TextView.class);
    target.tvInvestmentDetailsFilmmakerTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_filmmakerTitle, "field 'tvInvestmentDetailsFilmmakerTitle'", TextView.class);
    target.tvInvestmentDetailsFilmmaker = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_filmmaker, "field 'tvInvestmentDetailsFilmmaker'", TextView.class);
    target.tvInvestmentDetailsProductPartyTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_productPartyTitle, "field 'tvInvestmentDetailsProductPartyTitle'", TextView.class);
    target.tvInvestmentDetailsProductParty = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_productParty, "field 'tvInvestmentDetailsProductParty'", TextView.class);
    target.tvInvestmentDetailsCompanyTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_companyTitle, "field 'tvInvestmentDetailsCompanyTitle'", TextView.class);
    target.tvInvestmentDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_company, "field 'tvInvestmentDetailsCompany'", TextView.class);
    target.llayoutInvestmentDetailsMoreInfo = Utils.findRequiredViewAsType(source, R.id.llayout_investmentDetails_moreInfo, "field 'llayoutInvestmentDetailsMoreInfo'", LinearLayout.class);
    target.ivInvestmentDetailsMore = Utils.findRequiredViewAsType(source, R.id.iv_investmentDetails_more, "field 'ivInvestmentDetailsMore'", ImageView.class);
    target.tvInvestmentDetailsMore = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_more, "field 'tvInvestmentDetailsMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llayout_investmentDetails_communicate, "field 'llayoutInvestmentDetailsCommunicate' and method 'OnClick'");
    target.llayoutInvestmentDetailsCommunicate = Utils.castView(view, R.id.llayout_investmentDetails_communicate, "field 'llayoutInvestmentDetailsCommunicate'", LinearLayout.class);
    view2131558807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Container rows for the sections. Only the plan row gets a click listener; the others are
    // plain fields.
    target.rlayoutInvestmentDetailsInvestor = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_investor, "field 'rlayoutInvestmentDetailsInvestor'", RelativeLayout.class);
    target.rlayoutInvestmentDetailsFinancing = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_financing, "field 'rlayoutInvestmentDetailsFinancing'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlayout_investmentDetails_plan, "field 'rlayoutInvestmentDetailsPlan' and method 'OnClick'");
    target.rlayoutInvestmentDetailsPlan = Utils.castView(view, R.id.rlayout_investmentDetails_plan, "field 'rlayoutInvestmentDetailsPlan'", RelativeLayout.class);
    view2131558783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rlayoutInvestmentDetailsDirector = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_director, "field 'rlayoutInvestmentDetailsDirector'", RelativeLayout.class);
    target.rlayoutInvestmentDetailsPerformer = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_performer, "field 'rlayoutInvestmentDetailsPerformer'", RelativeLayout.class);
    target.rlayoutInvestmentDetailsFilmmaker = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_filmmaker, "field 'rlayoutInvestmentDetailsFilmmaker'", RelativeLayout.class);
    target.rlayoutInvestmentDetailsProductParty = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_productParty, "field 'rlayoutInvestmentDetailsProductParty'", RelativeLayout.class);
    target.rlayoutInvestmentDetailsCompany = Utils.findRequiredViewAsType(source, R.id.rlayout_investmentDetails_company, "field 'rlayoutInvestmentDetailsCompany'", RelativeLayout.class);
    target.tvInvestmentDetailsCollect = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_collect, "field 'tvInvestmentDetailsCollect'", TextView.class);
    // A second clickable praise view besides the text view. Both views call the same OnClick.
    view = Utils.findRequiredView(source, R.id.iv_investment_praise, "field 'ivInvestmentPraise' and method 'OnClick'");
    target.ivInvestmentPraise = Utils.castView(view, R.id.iv_investment_praise, "field 'ivInvestmentPraise'", ImageView.class);
    view2131558767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvInvestmentDetailsInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_investmentDetails_infoTitle, "field 'tvInvestmentDetailsInfoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the check and the clearing act on
    // the same value. A second call finds null and throws.
    InvestmentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to every view bound in the constructor.
    target.tvInvestmentTitle = null;
    target.tvInvestmentPraise = null;
    target.tvInvestmentBrowse = null;
    target.tvInvestmentTime = null;
    target.tvInvestmentDetailsTypeTitle = null;
    target.tvInvestmentDetailsType = null;
    target.tvInvestmentDetailsDemendTitle = null;
    target.tvInvestmentDetailsDemend = null;
    target.ivInvestmentDetailsCollect = null;
    target.llayoutInvestmentDetailsCollect = null;
    target.llayoutInvestmentDetailsMore = null;
    target.llayoutInvestmentDetailsBottom = null;
    target.activityInvestmentDetails = null;
    target.tvInvestmentDetailsInvestorTitle = null;
    target.tvInvestmentDetailsInvestor = null;
    target.tvInvestmentDetailsFinancingTitle = null;
    target.tvInvestmentDetailsFinancing = null;
    target.tvInvestmentDetailsPlanTitle = null;
    target.tvInvestmentDetailsPlan = null;
    target.tvInvestmentDetailsDirectorTitle = null;
    target.tvInvestmentDetailsDirector = null;
    target.tvInvestmentDetailsPerformerTitle = null;
    target.tvInvestmentDetailsPerformer = null;
    target.tvInvestmentDetailsFilmmakerTitle = null;
    target.tvInvestmentDetailsFilmmaker = null;
    target.tvInvestmentDetailsProductPartyTitle = null;
    target.tvInvestmentDetailsProductParty = null;
    target.tvInvestmentDetailsCompanyTitle = null;
    target.tvInvestmentDetailsCompany = null;
    target.llayoutInvestmentDetailsMoreInfo = null;
    target.ivInvestmentDetailsMore = null;
    target.tvInvestmentDetailsMore = null;
    target.llayoutInvestmentDetailsCommunicate = null;
    target.rlayoutInvestmentDetailsInvestor = null;
    target.rlayoutInvestmentDetailsFinancing = null;
    target.rlayoutInvestmentDetailsPlan = null;
    target.rlayoutInvestmentDetailsDirector = null;
    target.rlayoutInvestmentDetailsPerformer = null;
    target.rlayoutInvestmentDetailsFilmmaker = null;
    target.rlayoutInvestmentDetailsProductParty = null;
    target.rlayoutInvestmentDetailsCompany = null;
    target.tvInvestmentDetailsCollect = null;
    target.ivInvestmentPraise = null;
    target.tvInvestmentDetailsInfoTitle = null;

    // Detaches the listeners from the six stored views. Each listener holds the activity it
    // captured as target, so leaving them in place would keep the activity reachable from those
    // views.
    view2131558768.setOnClickListener(null);
    view2131558768 = null;
    view2131558801.setOnClickListener(null);
    view2131558801 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558807.setOnClickListener(null);
    view2131558807 = null;
    view2131558783.setOnClickListener(null);
    view2131558783 = null;
    view2131558767.setOnClickListener(null);
    view2131558767 = null;
  }
}
