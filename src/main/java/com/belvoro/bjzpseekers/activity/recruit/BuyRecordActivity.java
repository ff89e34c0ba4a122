/*
 * Shows a paged list of purchase records, filtered by the type string passed in the launching
 * intent. onCreate binds the views, sets up the refresh layout and RecyclerView, then loads page 1
 * into mList, which the adapter shares. Pull to refresh resets page to 1 and pull to load asks for
 * the next page. Each response either replaces the list (page 1) or appends to it, and a failed
 * load rolls page back so the same page is asked for again next time.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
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
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.BuyRecordAdapter;
import com.belvoro.bjzpseekers.bean.BuyRecordBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuyRecordActivity extends BaseActivity {

    @BindView(R.id.buyRecord_rv)
    RecyclerView buyRecordRv;
    @BindView(R.id.buyRecord_no_data_img)
    ImageView buyRecordNoDataImg;
    @BindView(R.id.buyRecordrefresh)
    TwinklingRefreshLayout buyRecordrefresh;
    @BindView(R.id.activity_buy_record)
    RelativeLayout activityBuyRecord;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;

    /**
     * Filter sent with each request, read once from the intent extra "type".
     */
    private String type;
    BuyRecordAdapter buyRecordAdapter;
    /**
     * Shared with the adapter by reference, so the response handler changes this list in place and
     * then notifies the adapter.
     */
    List<BuyRecordBean.DataBean> mList = new ArrayList<>();
    /**
     * Number of the next page to request, starting at 1; it only goes back down after a failed
     * load or a non-zero result code.
     */
    int page =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews because that method uses the bound RecyclerView and
        // refresh layout.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initViews();
        // Runs after initViews so the adapter already exists when the first response arrives.
        initDate();
    }
    @Override
    public int setBaseView() {
        return R.layout.activity_buy_record;
    }
    @Override
    public boolean showTitle() {
        return true;
    }
    @Override
    public String setTitleText() {
        return "购买记录";
    }
    private void initViews() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        buyRecordrefresh.setHeaderView(sinaRefreshView);
        buyRecordrefresh.setBottomView(loadingView);
        buyRecordRv.setLayoutManager(new LinearLayoutManager(this));
        buyRecordAdapter = new BuyRecordAdapter(this, mList);
        buyRecordRv.setAdapter(buyRecordAdapter);
        buyRecordrefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Page 1 makes the response handler clear mList before adding to it, so a refresh
                // replaces the old rows.
                page=1;
                initDate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Page is raised before the request; if the request fails the handlers below lower
                // it again.
                page++;
                initDate();

            }
        });
        buyRecordAdapter.setOnItemsClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
    }
    private void initDate() {
        // Each request sends the stored userId, the type filter, the current page and a fixed page
        // size of 10.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type",type);
        map.put("page",page+"");
        map.put("pageSize","10");
        OkHttpUtils.post().url(MyUrl.propbuyRecord)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("shiresponse", "propbuyRecord  Error: " );
                        // Undoes the increment from load more: if loading page 3 fails, page goes
                        // back to 2, so the next load more asks for 3 again. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (buyRecordrefresh != null) {
                            // Both refresh states are ended because this callback cannot tell
                            // whether a refresh or a load more started the request.
                            buyRecordrefresh.finishRefreshing();
                            buyRecordrefresh.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (buyRecordrefresh != null) {
                            buyRecordrefresh.finishRefreshing();
                            buyRecordrefresh.finishLoadmore();
                        }
                        Log.e("shiresponse", "propbuyRecord: " + response);
                        BuyRecordBean bean = new Gson().fromJson(response, BuyRecordBean.class);
                        // A result code of 0 means success; any other code adds no rows and, past
                        // page 1, rolls page back as in onError.
                        if (bean.getResultCode() == 0) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.getData());
                            buyRecordAdapter.notifyDataSetChanged();
                            // An empty list after the merge shows the no-data image and hides the
                            // flayoutRecruit frame.
                            if (mList.size() == 0) {
                                buyRecordNoDataImg.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                buyRecordNoDataImg.setVisibility(View.GONE);
                                // A page with fewer or more than 10 rows counts as the last one;
                                // for example, 4 rows on page 3 reach this branch, while exactly
                                // 10 rows go to the else below.
                                if (bean.getData().size() != 10) {
                                    // UtilBox.SurplusHeight gets the px_126 dimension and the row
                                    // count; if it returns true the frame is shown and the
                                    // adapter's no-data flag is cleared, otherwise the frame is
                                    // hidden and the adapter's no-data flag is set.
                                    if (UtilBox.SurplusHeight(BuyRecordActivity.this, R.dimen.px_126, mList.size())){
                                        flayoutRecruit.setVisibility(View.VISIBLE);
                                        buyRecordAdapter.setNoData(false);
                                    } else {
                                        flayoutRecruit.setVisibility(View.GONE);
                                        buyRecordAdapter.setNoData(true);
                                    }
                                } else {
                                    flayoutRecruit.setVisibility(View.GONE);
                                    buyRecordAdapter.setNoData(false);
                                }
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });




    }

}
