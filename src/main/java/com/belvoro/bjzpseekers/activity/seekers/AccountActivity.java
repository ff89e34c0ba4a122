/*
 * Shows the user's account balance with two paged lists, top-up records (request type 1) and
 * purchase records (type 2), all fetched from the same myAccount endpoint. onCreate binds the
 * views, builds both refresh layouts and adapters in initView, then loads page 1 of the top-up
 * list. Each list keeps its own 1-based page counter and a backing list that its adapter also
 * holds. Pull-to-refresh, tab clicks and the refresh event reset a counter to 1, while load-more
 * raises it before the request. initData's callback checks the counter again before touching the
 * list. The activity is registered on EventBus from onCreate to onDestroy.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.adapter.BuyAdapter;
import com.belvoro.bjzpseekers.adapter.TopUpAdapter;
import com.belvoro.bjzpseekers.bean.AccountBean;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.CustomLinearLayoutManager;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountActivity extends Activity {

    @BindView(R.id.activity_account)
    LinearLayout activityAccount;
    @BindView(R.id.iv_back_account)
    ImageView ivBackAccount;
    @BindView(R.id.tv_money_account)
    TextView tvMoneyAccount;
    @BindView(R.id.tv_withdrawal_account)
    TextView tvWithdrawalAccount;
    @BindView(R.id.tv_top_up_account)
    TextView tvTopUpAccount;
    @BindView(R.id.tv_top_up_list_account)
    TextView tvTopUpListAccount;
    @BindView(R.id.view_top_up_list_account)
    View viewTopUpListAccount;
    @BindView(R.id.rl_top_up_list_account)
    RelativeLayout rlTopUpListAccount;
    @BindView(R.id.tv_buy_list_account)
    TextView tvBuyListAccount;
    @BindView(R.id.view_buy_list_account)
    View viewBuyListAccount;
    @BindView(R.id.rl_buy_list_account)
    RelativeLayout rlBuyListAccount;
    @BindView(R.id.iv_top_up_list_account_null)
    ImageView ivTopUpListAccountNull;
    @BindView(R.id.rv_top_up_list_account)
    RecyclerView rvTopUpListAccount;
    @BindView(R.id.refresh_top_up_list_account)
    TwinklingRefreshLayout refreshTopUpListAccount;
    @BindView(R.id.iv_buy_list_account_null)
    ImageView ivBuyListAccountNull;
    @BindView(R.id.rv_buy_list_account)
    RecyclerView rvBuyListAccount;
    @BindView(R.id.refresh_buy_list_account)
    TwinklingRefreshLayout refreshBuyListAccount;
    @BindView(R.id.tv_top_up_list_account_top)
    TextView tvTopUpListAccountTop;
    @BindView(R.id.view_top_up_list_account_top)
    View viewTopUpListAccountTop;
    @BindView(R.id.lv_top_account)
    LinearLayout lvTopAccount;
    @BindView(R.id.tv_buy_list_account_top)
    TextView tvBuyListAccountTop;
    @BindView(R.id.view_buy_list_account_top)
    View viewBuyListAccountTop;
    //整体适配器
    TopUpAdapter topUpAdapter;
    //列表
    List<AccountBean.DataBean.ListBean> topUpList = new ArrayList<>();
    /**
     * The same list instances are passed to the adapters in initView, so responses mutate them in
     * place and a notifyDataSetChanged is enough; assigning a new list here would leave the
     * adapter showing the old one.
     */
    List<AccountBean.DataBean.ListBean> buyList = new ArrayList<>();
    //整体适配器
    BuyAdapter buyAdapter;
    /**
     * Page of the top-up list most recently requested, starting at 1. load-more raises it, refresh
     * and tab switches reset it, and a failed later page lowers it again.
     */
    int topUpPage = 1;
    /**
     * Same role as topUpPage, for the purchase list loaded with type 2.
     */
    int buyPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        EventBus.getDefault().register(this);
        // Binding must run after setContentView and before initView, which dereferences the bound
        // views.
        ButterKnife.bind(this);
        initView();
        // Only the top-up list is loaded at start; the purchase list stays empty until its tab is
        // clicked or its layout is refreshed.
        initData(1, topUpPage);
        rvTopUpListAccount.setFocusable(false);
    }

    /**
     * MAIN delivers the event on the UI thread, which the view changes below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent callBack) {
        // Only the "refresh.belvoro.account" event is handled. It switches to the top-up tab and
        // reloads that list from page 1.
        if (callBack.getType().equals("refresh.belvoro.account")) {
            defultStatue();
            viewTopUpListAccount.setVisibility(View.VISIBLE);
            viewTopUpListAccountTop.setVisibility(View.VISIBLE);
            tvTopUpListAccount.setTextColor(getResources().getColor(R.color.textColorRed));
            tvTopUpListAccountTop.setTextColor(getResources().getColor(R.color.textColorRed));
            rlTopUpListAccount.setVisibility(View.VISIBLE);
            topUpPage = 1;
            initData(1, topUpPage);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * type 1 requests top-up records and any other value requests purchase records, 10 per page.
     * page is captured so the callback can compare it with the live counter, which may have moved
     * on by then.
     */
    private void initData(final int type, final int page) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "" + type);
        map.put("page", "" + page);
        map.put("pageSize", "10");
        // The request is tagged with this activity, and the callback runs the UI updates below
        // directly.
        OkHttpUtils.post().url(MyUrl.myAccount).params(map).tag(this).build().execute(new StringCallback() {


            @Override
            public void onError(Request request, Exception e) {
                Log.e("shiresponse", "myAccount  Error: ");
                // A failed later page steps its counter back, so the next load-more asks for it again.
                if (type == 1 && page > 1 && page == topUpPage) {
                    topUpPage--;
                } else if (type != 1 && page > 1 && page == buyPage) {
                    buyPage--;
                }
                // Both layouts have their spinners finished whichever list the request was for.
                if (refreshTopUpListAccount != null) {
                    refreshTopUpListAccount.finishRefreshing();
                    refreshTopUpListAccount.finishLoadmore();
                }


                if (refreshBuyListAccount != null) {
                    refreshBuyListAccount.finishRefreshing();
                    refreshBuyListAccount.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                Log.e("shiresponse", "myAccount: " + response);
                // A resultCode of 0 is taken as success; any other code leaves both lists
                // unchanged.
                AccountBean bean = new Gson().fromJson(response, AccountBean.class);
                if (bean.getResultCode() == 0) {
                    // The balance string is parsed as a double and truncated toward zero for
                    // display, e.g. "35.9" shows as 35. A null or empty value shows "0".
                    if (!TextUtils.isEmpty(bean.getData().getMoney())) {
                        double d = Double.valueOf(bean.getData().getMoney());
                        tvMoneyAccount.setText("" + (int)d);
                    } else {
                        tvMoneyAccount.setText("0");
                    }
                    // A response for a page that is no longer the current one for its list is ignored.
                    if (type == 1 && page == topUpPage) {
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // that returns 4 rows leaves 4 rows, and a page 2 with 10 rows then makes
                        // 14.
                        if (topUpPage == 1) {
                            topUpList.clear();
                        }
                        topUpList.addAll(bean.getData().getList());
                        // The empty-state image depends on the merged list size, so it appears
                        // only when the list holds no rows at all.
                        if (topUpList.size() == 0) {
                            ivTopUpListAccountNull.setVisibility(View.VISIBLE);
                        } else {
                            ivTopUpListAccountNull.setVisibility(View.GONE);
                        }
                        topUpAdapter.notifyDataSetChanged();

                    } else if (type != 1 && page == buyPage) {
                        if (buyPage == 1) {
                            buyList.clear();
                        }
                        buyList.addAll(bean.getData().getList());
                        if (buyList.size() == 0) {
                            ivBuyListAccountNull.setVisibility(View.VISIBLE);
                        } else {
                            ivBuyListAccountNull.setVisibility(View.GONE);
                        }
                        buyAdapter.notifyDataSetChanged();

                    }
                } else if (type == 1 && page > 1 && page == topUpPage) {
                    topUpPage--;
                } else if (type != 1 && page > 1 && page == buyPage) {
                    buyPage--;
                }
                // As in onError, both layouts' indicators are finished regardless of which list
                // was requested.
                if (refreshTopUpListAccount != null) {
                    refreshTopUpListAccount.finishRefreshing();
                    refreshTopUpListAccount.finishLoadmore();
                }


                if (refreshBuyListAccount != null) {
                    refreshBuyListAccount.finishRefreshing();
                    refreshBuyListAccount.finishLoadmore();
                }
            }
        });
    }

    private void initBuyList() {

    }

    /**
     * Gives both refresh layouts a header and a loading footer and hooks their listeners, then
     * attaches each adapter with its list manager. Must run before any initData response arrives,
     * since onResponse notifies the adapters created here.
     */
    private void initView() {
        SinaRefreshView headView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        refreshTopUpListAccount.setHeaderView(headView);
        refreshTopUpListAccount.setBottomView(loadingView);
        refreshTopUpListAccount.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                topUpPage = 1;
                initData(1, topUpPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The counter is raised before the call, so the page passed in equals the new
                // counter and onResponse accepts it. If that page fails, the counter drops back.
                topUpPage++;
                initData(1, topUpPage);
            }
        });
        SinaRefreshView headView1 = new SinaRefreshView(this);
        LoadingView loadingView1 = new LoadingView(this);
        refreshBuyListAccount.setHeaderView(headView1);
        refreshBuyListAccount.setBottomView(loadingView1);
        refreshBuyListAccount.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                buyPage = 1;
                initData(2, buyPage);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                buyPage++;
                initData(2, buyPage);
            }
        });
        // Each adapter receives the field list itself, tying adapter contents to what onResponse
        // adds and clears.
        topUpAdapter = new TopUpAdapter(this, topUpList);
        CustomLinearLayoutManager buyLinearLayoutManager = new CustomLinearLayoutManager(this);
        buyLinearLayoutManager.setScrollEnabled(false);
        rvTopUpListAccount.setLayoutManager(buyLinearLayoutManager);

        rvTopUpListAccount.setAdapter(topUpAdapter);

        buyAdapter = new BuyAdapter(this, buyList);
        CustomLinearLayoutManager buyLinearLayoutManager2 = new CustomLinearLayoutManager(this);
        buyLinearLayoutManager2.setScrollEnabled(false);
        rvBuyListAccount.setLayoutManager(buyLinearLayoutManager2);
        rvBuyListAccount.setAdapter(buyAdapter);

    }


    /**
     * One handler serves seven ids and dispatches on the clicked view's id. Each tab has two
     * clickable labels, the plain one and the "_top" one, that behave the same.
     */
    @OnClick({R.id.iv_back_account, R.id.tv_top_up_list_account_top, R.id.tv_buy_list_account_top, R.id.tv_top_up_list_account, R.id.tv_buy_list_account, R.id.tv_withdrawal_account, R.id.tv_top_up_account})
    public void OnClick(View v) {
        switch (v.getId()) {
            // 返回
            case R.id.iv_back_account:
                finish();
                break;
            // Both top-up labels fall through to the same branch: reset both tabs, highlight the
            // top-up pair, and reload that list from page 1.
            case R.id.tv_top_up_list_account_top:
            case R.id.tv_top_up_list_account:
                // Clears both tabs, then highlights this one and shows its container. The list is
                // reloaded from page 1.
                defultStatue();
                viewTopUpListAccount.setVisibility(View.VISIBLE);
                viewTopUpListAccountTop.setVisibility(View.VISIBLE);
                tvTopUpListAccount.setTextColor(getResources().getColor(R.color.textColorRed));
                tvTopUpListAccountTop.setTextColor(getResources().getColor(R.color.textColorRed));
                rlTopUpListAccount.setVisibility(View.VISIBLE);
                topUpPage = 1;
                initData(1, topUpPage);
                break;
            case R.id.tv_buy_list_account_top:
            case R.id.tv_buy_list_account:
                // Mirrors the top-up branch for the purchase tab, requesting type 2 from page 1.
                defultStatue();
                viewBuyListAccount.setVisibility(View.VISIBLE);
                viewBuyListAccountTop.setVisibility(View.VISIBLE);
                tvBuyListAccount.setTextColor(getResources().getColor(R.color.textColorRed));
                tvBuyListAccountTop.setTextColor(getResources().getColor(R.color.textColorRed));
                rlBuyListAccount.setVisibility(View.VISIBLE);
                buyPage = 1;
                initData(2, buyPage);
                break;
            // Withdrawal only shows a toast; no request is made.
            case R.id.tv_withdrawal_account:
                ToastUtils.showToast(this, "暂未开通");
                break;
            case R.id.tv_top_up_account:
                startActivity(new Intent(this, TopUpActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Puts both tabs in the unselected state so a caller can then highlight exactly one. The
     * indicator views go INVISIBLE and keep their layout space, while both list containers go GONE
     * and take none. Labels revert to textColor66.
     */
    private void defultStatue() {
        viewBuyListAccount.setVisibility(View.INVISIBLE);
        viewBuyListAccountTop.setVisibility(View.INVISIBLE);
        viewTopUpListAccount.setVisibility(View.INVISIBLE);
        viewTopUpListAccountTop.setVisibility(View.INVISIBLE);
        tvBuyListAccount.setTextColor(getResources().getColor(R.color.textColor66));
        tvBuyListAccountTop.setTextColor(getResources().getColor(R.color.textColor66));
        tvTopUpListAccount.setTextColor(getResources().getColor(R.color.textColor66));
        tvTopUpListAccountTop.setTextColor(getResources().getColor(R.color.textColor66));
        rlTopUpListAccount.setVisibility(View.GONE);
        rlBuyListAccount.setVisibility(View.GONE);
        rvBuyListAccount.setFocusable(false);
        rvTopUpListAccount.setFocusable(false);
    }
}
