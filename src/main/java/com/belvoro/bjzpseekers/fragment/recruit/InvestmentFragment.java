/*
 * Shows a paged, pull-to-refresh list of projects from MyUrl.projectList, and lets a logged-in
 * user open a project's details or like and unlike it. onAttach stores the context, and
 * onCreateView binds the views and registers for InvestmentEvent. It then builds the adapter,
 * attaches the listeners and loads page 1. Refresh, load-more, the event and the network callbacks
 * all share the list, the page counter and the adapter. When the details screen returns, a second
 * request copies fresh view counts onto the shown items without reloading the list.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.login.LoginActivity;
import com.belvoro.bjzpseekers.activity.recruit.InvestmentDetailsActivity;
import com.belvoro.bjzpseekers.adapter.recruit.InvestmentAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ProjectListBean;
import com.belvoro.bjzpseekers.bean.event.InvestmentEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvestmentFragment extends Fragment {


    @BindView(R.id.rv_investment)
    RecyclerView rvInvestment;
    @BindView(R.id.refresh_investment)
    TwinklingRefreshLayout refreshInvestment;
    Unbinder unbinder;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.iv_investment_noData)
    ImageView ivInvestmentNoData;
    /**
     * Saved in onAttach; used to build header views, dialogs and intents, and passed as the tag of
     * every request.
     */
    Context mContext;
    /**
     * Backing list shared with InvestmentAdapter. It is changed in place (cleared, appended or
     * edited item by item) and then followed by notifyDataSetChanged, so the adapter keeps reading
     * the instance created in initView.
     */
    List<ProjectListBean.DataBean.DataListBean> list;
    InvestmentAdapter investmentAdapter;
    /**
     * One-based number of the last requested page. It is reset to 1 on refresh or InvestmentEvent,
     * incremented on load-more, and moved back by one when a later page fails.
     */
    int page = 1;
    /**
     * Id of the project last opened, kept as a string for the intent extra.
     */
    String projectId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_investment, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Registered here and unregistered in onDestroyView, so InvestmentEvent posts only reload
        // the list while the view exists.
        EventBus.getDefault().register(this);
        // initView must run before initClick, because initClick attaches a listener to the adapter
        // that initView creates.
        initView();
        initClick();
        projectList();
        return v;
    }

    // 收到消息后处理，处于主线程中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(InvestmentEvent callBack) {
        // Any InvestmentEvent restarts at page 1, and that response clears and refills the list.
        page = 1;
        projectList();
    }

    private void initView() {
        //刷新条初始化
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshInvestment.setHeaderView(headerView);
        refreshInvestment.setBottomView(loadingView);

        list = new ArrayList<>();
        investmentAdapter = new InvestmentAdapter(mContext, list);
        rvInvestment.setLayoutManager(new LinearLayoutManager(mContext));
        rvInvestment.setAdapter(investmentAdapter);
    }

    /**
     * 点击监听
     */
    private void initClick() {
        refreshInvestment.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down restarts at page 1, and the page-1 response replaces the list.
                page = 1;
                projectList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances before requesting. If that page fails or returns a non-zero result
                // code, projectList moves page back: page 3 failing returns page to 2, so the next
                // pull asks for 3 again.
                page++;
                projectList();
            }
        });

        investmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                switch (view.getId()) {
                    case R.id.item_llayout_investment:
                        //判断是否登录
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                            return;
                        }
                        projectId = "" + list.get(position).getProjectId();
                        // Request code 1 is what onActivityResult checks to refresh view counts
                        // once the details screen closes.
                        startActivityForResult(new Intent(mContext, InvestmentDetailsActivity.class)
                                        .putExtra("projectId", projectId)
                                        .putExtra("type","investment"),
                                1);
                        break;

                    case R.id.item_iv_investment_praise:
                    case R.id.item_tv_investment_praise:
                        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
                            new Dialog(mContext, "登录", "请登录", new Dialog.setOnDialogClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            });
                            return;
                        }

                        // Sends the current state as the like type, "0" when the flag is "0" and
                        // "1" for any other value. The local flag and count change only after the
                        // server answers with result code 0.
                        String projectIsLike = list.get(position).getProjectIsLike();
                        if ("0".equals(projectIsLike)) {
                            like(position, "0");
                        } else {
                            like(position, "1");
                        }

                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the details screen, whatever its result code, triggers
        // projectListLookNum.
        if (requestCode == 1) {
            projectListLookNum();
        }
    }

    private void projectList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // Captures the page this call asks for, so the callbacks can tell whether page has since
        // moved on through a refresh or another load-more.
        final int requestPage = page;
        map.put("page", requestPage + "");
        // Ten rows per page. The delayed check below treats a reply with any other count as the
        // last page.
        map.put("rows", "10");
        map.put("type", "0");
        OkHttpUtils.post()
                .url(MyUrl.projectList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // The view fields are null-checked because unbind in onDestroyView sets
                        // them to null, and a reply can arrive after that.
                        if (refreshInvestment != null) {
                            refreshInvestment.finishRefreshing();
                            refreshInvestment.finishLoadmore();
                        }
                        // Moves page back only for a failed later page that is still current. If a
                        // refresh has reset page to 1 in the meantime, page is left alone.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(final String response) {
                        UtilBox.Log("项目投资" + response);

                        if (refreshInvestment != null) {
                            refreshInvestment.finishRefreshing();
                            refreshInvestment.finishLoadmore();
                        }

                        final ProjectListBean projectListBean = new Gson().fromJson(response, ProjectListBean.class);
                        if (projectListBean.getResultCode() == 0) {
                            // Drops a stale later-page reply: a page-2 reply arriving after a
                            // refresh set page to 1 is ignored. Page-1 replies are always applied.
                            if (requestPage != 1 && requestPage != page) {
                                return;
                            }
                            if (requestPage == 1) {
                                // Page 1 replaces the list; other pages append to it.
                                list.clear();
                            }

                            list.addAll(projectListBean.getData().getDataList());
                            investmentAdapter.notifyDataSetChanged();

                            if (ivInvestmentNoData != null) {
                                // An empty list shows the no-data image and hides flayoutRecruit.
                                if (list.size() == 0) {
                                    ivInvestmentNoData.setVisibility(View.VISIBLE);
                                    flayoutRecruit.setVisibility(View.GONE);
                                } else {
                                    ivInvestmentNoData.setVisibility(View.GONE);

                                    // The check runs 1000 ms later and returns early if the
                                    // fragment has lost its activity or its views were unbound in
                                    // the meantime.
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                            if (getActivity() == null || rvInvestment == null) {
                                                return;
                                            }
                                            // Uses the row count of this reply, not of the whole
                                            // list. With fewer than 10 rows, SurplusHeight2, given
                                            // the total scroll height and the px_180 dimension,
                                            // chooses between showing flayoutRecruit and setting
                                            // the adapter's no-data flag. A full page of 10 hides
                                            // flayoutRecruit and clears the flag.
                                            if (projectListBean.getData().getDataList().size() != 10) {
                                                if (UtilBox.SurplusHeight2(getActivity(),
                                                        rvInvestment.computeVerticalScrollRange(),
                                                        (int) getActivity().getResources().getDimension(R.dimen.px_180))) {
                                                    flayoutRecruit.setVisibility(View.VISIBLE);
                                                    investmentAdapter.setNoData(false);
                                                } else {
                                                    flayoutRecruit.setVisibility(View.GONE);
                                                    investmentAdapter.setNoData(true);
                                                }
                                            } else {
                                                flayoutRecruit.setVisibility(View.GONE);
                                                investmentAdapter.setNoData(false);
                                            }
                                        }
                                    }, 1000);
                                }
                            }
                        } else if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Refetches page 1 with up to 10000 rows and copies only the view counts onto matching items
     * already in list. The current order, paging and like state stay as shown.
     */
    private void projectListLookNum() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", "1");
        map.put("rows", "10000");
        map.put("type", "0");
        OkHttpUtils.post()
                .url(MyUrl.projectList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(final String response) {
                        UtilBox.Log("项目投资-用于更新浏览量" + response);
                        final ProjectListBean projectListBean = new Gson().fromJson(response, ProjectListBean.class);
                        if (projectListBean.getResultCode() == 0) {
                            List<ProjectListBean.DataBean.DataListBean> mList = new ArrayList<>();
                            mList.addAll(projectListBean.getData().getDataList());

                            // Compares every shown item with every returned item by project id.
                            // Items absent from the reply keep their old count, and the work grows
                            // with the product of both sizes.
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < mList.size(); j++) {
                                    if (list.get(i).getProjectId() == mList.get(j).getProjectId()) {
                                        list.get(i).setProjectLookNum(mList.get(j).getProjectLookNum());
                                    }
                                }
                            }

                            // Only view counts changed, but the whole adapter is notified.
                            investmentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 点赞/取消点赞
     */
    private void like(final int position, String type) {
        // The like type comes from the caller, and the callback reads the item at position again
        // to update it once the server answers.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("targetId", "" + list.get(position).getProjectId());
        map.put("type", type);
        OkHttpUtils.post()
                .url(MyUrl.like)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("点赞/取消点赞" + response);
                        BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                        // The server's message is shown for success and failure alike.
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.getResultCode() == 0) {
                            String isLike = list.get(position).getProjectIsLike();
                            String laudNum = list.get(position).getProjectLaudNum();

                            // A missing count is treated as 0, so liking an item with an empty
                            // count sets it to "1".
                            if (TextUtils.isEmpty(laudNum)) {
                                laudNum = "0";
                            }
                            // Flips the local state to mirror the request: "0" with count "5"
                            // becomes "1" with "6", and "1" with "5" becomes "0" with "4".
                            if ("0".equals(isLike)) {
                                list.get(position).setProjectIsLike("1");
                                list.get(position).setProjectLaudNum((Integer.valueOf(laudNum) + 1) + "");
                            } else {
                                list.get(position).setProjectIsLike("0");
                                list.get(position).setProjectLaudNum((Integer.valueOf(laudNum) - 1) + "");
                            }
                            investmentAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the four view fields. Unregistering stops InvestmentEvent delivery once
        // the view is gone, matching the registration in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
