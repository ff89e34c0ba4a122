/*
 * Connects AccountActivity's views to its fields through Butter Knife and sends taps on seven of
 * them to the activity's single OnClick method, then undoes all of it in unbind. The constructor
 * looks up each view under a root view, casts it to the field's type, and for each clickable view
 * keeps a private reference and attaches a debouncing listener. Binding has to happen once, before
 * the activity uses its fields. unbind may run only once after that: it nulls the activity's
 * fields and detaches each listener through the kept references.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belvoro.bjzpseekers.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null, the binding counts as cleared and a further
   * unbind throws.
   */
  private AccountActivity target;

  /**
   * Keeps the back image view only so unbind can remove its click listener; the six view fields
   * below do the same for the other clickable views.
   */
  private View view2131558535;

  private View view2131558537;

  private View view2131558539;

  private View view2131558542;

  private View view2131558543;

  private View view2131558544;

  private View view2131558546;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set
   * or the required lookups below fail.
   */
  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, which lets the same bindings resolve against any view tree that
   * contains these ids.
   */
  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back_account, "field 'ivBackAccount' and method 'OnClick'");
    // castView checks the found view against ImageView and throws on a mismatch instead of failing
    // later at use.
    target.ivBackAccount = Utils.castView(view, R.id.iv_back_account, "field 'ivBackAccount'", ImageView.class);
    view2131558535 = view;
    // The debouncing listener drops a click that follows another one too closely, so a fast double
    // tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, and the tapped view passed in is the only
        // thing that tells the sources apart.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_list_account_top, "field 'tvTopUpListAccountTop' and method 'OnClick'");
    target.tvTopUpListAccountTop = Utils.castView(view, R.id.tv_top_up_list_account_top, "field 'tvTopUpListAccountTop'", TextView.class);
    view2131558537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The underline-style views bound here get no listener and no kept reference, because only
    // clickable views need detaching.
    target.viewTopUpListAccountTop = Utils.findRequiredView(source, R.id.view_top_up_list_account_top, "field 'viewTopUpListAccountTop'");
    view = Utils.findRequiredView(source, R.id.tv_buy_list_account_top, "field 'tvBuyListAccountTop' and method 'OnClick'");
    target.tvBuyListAccountTop = Utils.castView(view, R.id.tv_buy_list_account_top, "field 'tvBuyListAccountTop'", TextView.class);
    view2131558539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewBuyListAccountTop = Utils.findRequiredView(source, R.id.view_buy_list_account_top, "field 'viewBuyListAccountTop'");
    // findRequiredViewAsType does the lookup and the type check in one call for views that have no
    // click handler.
    target.lvTopAccount = Utils.findRequiredViewAsType(source, R.id.lv_top_account, "field 'lvTopAccount'", LinearLayout.class);
    target.tvMoneyAccount = Utils.findRequiredViewAsType(source, R.id.tv_money_account, "field 'tvMoneyAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_account, "field 'tvWithdrawalAccount' and method 'OnClick'");
    target.tvWithdrawalAccount = Utils.castView(view, R.id.tv_withdrawal_account, "field 'tvWithdrawalAccount'", TextView.class);
    view2131558542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_account, "field 'tvTopUpAccount' and method 'OnClick'");
    target.tvTopUpAccount = Utils.castView(view, R.id.tv_top_up_account, "field 'tvTopUpAccount'", TextView.class);
    view2131558543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_up_list_account, "field 'tvTopUpListAccount' and method 'OnClick'");
    target.tvTopUpListAccount = Utils.castView(view, R.id.tv_top_up_list_account, "field 'tvTopUpListAccount'", TextView.class);
    view2131558544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewTopUpListAccount = Utils.findRequiredView(source, R.id.view_top_up_list_account, "field 'viewTopUpListAccount'");
    view = Utils.findRequiredView(source, R.id.tv_buy_list_account, "field 'tvBuyListAccount' and method 'OnClick'");
    target.tvBuyListAccount = Utils.castView(view, R.id.tv_buy_list_account, "field 'tvBuyListAccount'", TextView.class);
    view2131558546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewBuyListAccount = Utils.findRequiredView(source, R.id.view_buy_list_account, "field 'viewBuyListAccount'");
    target.rvTopUpListAccount = Utils.findRequiredViewAsType(source, R.id.rv_top_up_list_account, "field 'rvTopUpListAccount'", RecyclerView.class);
    // The two refresh layouts and their recycler views are bound separately, one pair for the
    // top-up list and one for the buy list.
    target.refreshTopUpListAccount = Utils.findRequiredViewAsType(source, R.id.refresh_top_up_list_account, "field 'refreshTopUpListAccount'", TwinklingRefreshLayout.class);
    target.rvBuyListAccount = Utils.findRequiredViewAsType(source, R.id.rv_buy_list_account, "field 'rvBuyListAccount'", RecyclerView.class);
    target.refreshBuyListAccount = Utils.findRequiredViewAsType(source, R.id.refresh_buy_list_account, "field 'refreshBuyListAccount'", TwinklingRefreshLayout.class);
    target.activityAccount = Utils.findRequiredViewAsType(source, R.id.activity_account, "field 'activityAccount'", LinearLayout.class);
    // The empty-state images and their containers are bound as well, so the activity can switch
    // between a list and its placeholder.
    target.ivTopUpListAccountNull = Utils.findRequiredViewAsType(source, R.id.iv_top_up_list_account_null, "field 'ivTopUpListAccountNull'", ImageView.class);
    target.rlTopUpListAccount = Utils.findRequiredViewAsType(source, R.id.rl_top_up_list_account, "field 'rlTopUpListAccount'", RelativeLayout.class);
    target.ivBuyListAccountNull = Utils.findRequiredViewAsType(source, R.id.iv_buy_list_account_null, "field 'ivBuyListAccountNull'", ImageView.class);
    target.rlBuyListAccount = Utils.findRequiredViewAsType(source, R.id.rl_buy_list_account, "field 'rlBuyListAccount'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing the field first means a second call finds null and throws,
    // rather than nulling fields twice.
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so none of them keeps a view alive after
    // unbind.
    target.ivBackAccount = null;
    target.tvTopUpListAccountTop = null;
    target.viewTopUpListAccountTop = null;
    target.tvBuyListAccountTop = null;
    target.viewBuyListAccountTop = null;
    target.lvTopAccount = null;
    target.tvMoneyAccount = null;
    target.tvWithdrawalAccount = null;
    target.tvTopUpAccount = null;
    target.tvTopUpListAccount = null;
    target.viewTopUpListAccount = null;
    target.tvBuyListAccount = null;
    target.viewBuyListAccount = null;
    target.rvTopUpListAccount = null;
    target.refreshTopUpListAccount = null;
    target.rvBuyListAccount = null;
    target.refreshBuyListAccount = null;
    target.activityAccount = null;
    target.ivTopUpListAccountNull = null;
    target.rlTopUpListAccount = null;
    target.ivBuyListAccountNull = null;
    target.rlBuyListAccount = null;

    // Each anonymous listener captures the activity, so detaching it drops the view's path back to
    // the activity before the reference is cleared.
    view2131558535.setOnClickListener(null);
    view2131558535 = null;
    view2131558537.setOnClickListener(null);
    view2131558537 = null;
    view2131558539.setOnClickListener(null);
    view2131558539 = null;
    view2131558542.setOnClickListener(null);
    view2131558542 = null;
    view2131558543.setOnClickListener(null);
    view2131558543 = null;
    view2131558544.setOnClickListener(null);
    view2131558544 = null;
    view2131558546.setOnClickListener(null);
    view2131558546 = null;
  }
}
