/*
 * Shows a paged list of help questions fetched by POST from MyUrl.helpAndBack, with
 * pull-to-refresh and load-more on a TwinklingRefreshLayout. onCreate binds the views, wires the
 * adapter and refresh listeners in initViews, then calls initDate for the first page. Each refresh
 * or load-more changes page and calls initDate again. The list belongs to this activity and is
 * handed to HelpAndBackAdapter, so every change to it is followed by notifyDataSetChanged. Tapping
 * an item opens HelpDetailActivity with that item's detail text.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.adapter.HelpAndBackAdapter;
import com.belvoro.bjzpseekers.bean.HelpAndBackBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpAndBackListActivity extends BaseActivity {


    @BindView(R.id.HelpAndBack_RecyclerView)
    RecyclerView HelpAndBackRv;
    @BindView(R.id.HelpAndBack_refresh)
    TwinklingRefreshLayout mHelpAndBackRefresh;
    @BindView(R.id.activity_help_and_back_list)
    RelativeLayout mActivityHelpAndBackList;
    @BindView(R.id.HelpAndBack_nodate)
    ImageView mHelpAndBackNodate;

    /**
     * One-based page number sent to the server: onRefresh resets it, onLoadMore increments it, and
     * failed requests roll it back.
     */
    private int page = 1;
    HelpAndBackAdapter helpAndBackAdapter;
    /**
     * The adapter was built with this same instance, so it has to be changed in place and never
     * reassigned.
     */
    List<HelpAndBackBean.DataBeanX.DataBean> list = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
        initDate();
    }

    private void initViews() {
        //设置刷新
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        mHelpAndBackRefresh.setHeaderView(sinaRefreshView);
        mHelpAndBackRefresh.setBottomView(loadingView);


        helpAndBackAdapter = new HelpAndBackAdapter(this, list);
        HelpAndBackRv.setLayoutManager(new LinearLayoutManager(this));
        HelpAndBackRv.setAdapter(helpAndBackAdapter);
        helpAndBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only taps on the row's item_HelpAndBack_ll view open the detail screen; other
                // view ids are ignored.
                switch (v.getId()) {

                    case R.id.item_HelpAndBack_ll:
                        // The "detail" key must match the one HelpDetailActivity reads.
                        startActivity(new Intent(HelpAndBackListActivity.this, HelpDetailActivity.class)
                                .putExtra("detail", list.get(position).getDetail())
                        );
                        break;
                }
            }
        });
        mHelpAndBackRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the fetch makes the new first page replace the old rows instead
                // of being appended to them, and notifying right away keeps the adapter in step
                // with the emptied list.
                list.clear();
                helpAndBackAdapter.notifyDataSetChanged();
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Page is advanced before fetching; if the call fails, onError or a nonzero result
                // code steps it back, so the next load-more asks for the same page again.
                page++;
                initDate();
            }

        });

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_help_and_back_list;
    }


    @Override
    public boolean showTitle() {
        return true;
    }


    @Override
    public String setTitleText() {
        return "常见问题";
    }

    private void initDate() {
        // Each call shows a progress dialog, and both callbacks dismiss it.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        // Ten rows per page, so page 3 asks for rows 21 to 30.
        map.put("pageSize", "10");

        OkHttpUtils
                .post()
                .url(MyUrl.helpAndBack)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        // Page 1 is never decremented, so page stays at least 1; for example, a
                        // failed load-more that had moved to page 2 returns to 1.
                        if (page > 1) {
                            page--;
                        }
                        // The refresh layout field is null once the bindings are cleared, so a
                        // callback that arrives after that skips finishing the animations.
                        if (mHelpAndBackRefresh != null) {
                            mHelpAndBackRefresh.finishRefreshing();
                            mHelpAndBackRefresh.finishLoadmore();
                        }

                    }

                    @Override
                    public void onResponse(String response) {
                        if (mHelpAndBackRefresh != null) {
                            mHelpAndBackRefresh.finishRefreshing();
                            mHelpAndBackRefresh.finishLoadmore();
                        }
                        UtilBox.dismissDialog();
                        Loggers.s("帮助与反馈", response);
                        HelpAndBackBean bean = new Gson().fromJson(response, HelpAndBackBean.class);
                        // Result code 0 means success, and the new page is appended to whatever
                        // the list already holds.
                        if (bean.getResultCode() == 0) {
                            list.addAll(bean.getData().getData());
                            // The empty image depends on the whole list, so it appears only when
                            // the first page is empty, not when a later page returns no rows.
                            if (list.size() == 0) {
                                mHelpAndBackNodate.setVisibility(View.VISIBLE);
                            } else {
                                mHelpAndBackNodate.setVisibility(View.GONE);
                            }
                            helpAndBackAdapter.notifyDataSetChanged();
                        } else {
                            if (page > 1) {
                                page--;
                            }
                            // On failure the server's message is shown and the list is left
                            // unchanged.
                            ToastUtils.showToast(HelpAndBackListActivity.this, bean.getMsg());
                        }

                    }
                });


    }

}
