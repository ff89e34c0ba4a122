/*
 * Shows a paged list of projects fetched for the stored user, with pull-to-refresh and load-more,
 * and lets the user open a project or toggle its like. onCreateView binds the views, registers for
 * events, builds the refresh layout and adapter in initView, then loads page 1 through initData.
 * The page field is state shared by every path: refresh, a successful like and a "threeRefresh"
 * event reset it to 1, load-more advances it, and a failed or rejected request steps it back. The
 * adapter reads the same list instance that the responses fill.
 */
package com.belvoro.bjzpseekers.fragment;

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
import com.belvoro.bjzpseekers.activity.seekers.CommissionedDetailsActivity;
import com.belvoro.bjzpseekers.adapter.ThreeAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ThreeBean;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends Fragment {


    /**
     * Shown in place of the list when a successful load leaves the list empty.
     */
    @BindView(R.id.iv_three_null)
    ImageView ivThreeNull;
    /**
     * Becomes visible only when the list has items, the latest page returned other than ten rows,
     * and UtilBox.SurplusHeight2 returns true for the list's scroll range.
     */
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.refresh_three)
    TwinklingRefreshLayout refreshThree;
    @BindView(R.id.rv_three)
    RecyclerView rvThree;

    ThreeAdapter adapter;
    /**
     * Passed to ThreeAdapter by reference, so it is cleared and filled in place rather than
     * replaced; item clicks index into it by adapter position.
     */
    List<ThreeBean.DataBean> list = new ArrayList<>();

    /**
     * One-based page number sent with each request; every request asks for ten rows.
     */
    int page = 1;
    String projectIsLike = "0";

    Unbinder unbinder;

    /**
     * Reloads from page 1 when a RefreshEvent of type "threeRefresh" is posted, so the response
     * replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RefreshEvent callBack) {
        // Any other event type is ignored; a match restarts from page 1, so the response replaces
        // the list.
        if (callBack.getType().equals("threeRefresh")){
            page = 1;
            initData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_three,null);
        unbinder = ButterKnife.bind(this, thisView);
        // Registered here and unregistered in onDestroyView, so events arrive only while the
        // fragment has a view.
        EventBus.getDefault().register(this);
        // Must run before initData, because the response handler uses the adapter created here.
        initView();
        initData();
        return thisView;
    }

    private void initData() {
        // With no stored user id, no request is sent and the list keeps its current contents.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))){
            Map<String,String> map=new HashMap<>();
            map.put("userId",SharedPreferenceUtil.getStringData("userId"));
            map.put("page",""+page);
            map.put("rows","10");
            map.put("type", "0");
            OkHttpUtils
                    .post()
                    .url(MyUrl.QZprojectList)
                    .params(map)
                    .tag(getActivity())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            // Undoes the increment made by load-more, so the next attempt asks for
                            // the same page again. Example: load-more moves page from 2 to 3, the
                            // request fails, and page returns to 2. Page 1 is never decremented.
                            if (page > 1){
                                page--;
                            }
                            // The callback can arrive after onDestroyView has nulled the bound
                            // views, so each view access is guarded.
                            if (refreshThree!=null){
                                refreshThree.finishRefreshing();
                                refreshThree.finishLoadmore();
                            }
                            UtilBox.TER(getActivity());
                        }

                        @Override
                        public void onResponse(String response) {
                            UtilBox.Log("委托创作"+response+SharedPreferenceUtil.getStringData("userId"));
                            final ThreeBean bean=new Gson().fromJson(response,ThreeBean.class);
                            if (refreshThree!=null){
                                refreshThree.finishRefreshing();
                                refreshThree.finishLoadmore();
                            }
                            // Result code 0 is the only success case; any other code leaves the
                            // list untouched.
                            if (bean.getResultCode() == 0){
                                // A page-1 response replaces the list, and later pages append to
                                // it. Example: page 1 brings ten items and page 2 brings four, so
                                // the list holds fourteen.
                                if (page == 1){
                                    list.clear();
                                }
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                                if (rvThree == null){
                                    return;
                                }
                                // The empty image hides both the list and flayoutRecruit.
                                if(list.size() == 0 ){
                                    ivThreeNull.setVisibility(View.VISIBLE);
                                    rvThree.setVisibility(View.GONE);
                                    flayoutRecruit.setVisibility(View.GONE);
                                }else {
                                    ivThreeNull.setVisibility(View.GONE);
                                    rvThree.setVisibility(View.VISIBLE);
                                    // The footer decision reads computeVerticalScrollRange one
                                    // second after the data change. By then the fragment may have
                                    // lost its view or activity, which is why the guard comes
                                    // first.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (rvThree == null || getActivity() == null){
                                                return;
                                            }
                                            // Uses the size of the latest page, not the list
                                            // total. A full page of ten hides the footer and calls
                                            // setNoData(false). A shorter page lets
                                            // SurplusHeight2, given the scroll range and the
                                            // px_180 dimension, choose between showing
                                            // flayoutRecruit with setNoData(false) and hiding it
                                            // with setNoData(true).
                                            if (bean.getData().size()!=10){
                                                if (UtilBox.SurplusHeight2(getActivity(),
                                                        rvThree.computeVerticalScrollRange(),
                                                        (int) getActivity().getResources().getDimension(R.dimen.px_180))){
                                                    flayoutRecruit.setVisibility(View.VISIBLE);
                                                    adapter.setNoData(false);
                                                }else {
                                                    flayoutRecruit.setVisibility(View.GONE);
                                                    adapter.setNoData(true);
                                                }
                                            }else {
                                                flayoutRecruit.setVisibility(View.GONE);
                                                adapter.setNoData(false);
                                            }
                                        }
                                    },1000);
                                }
                            }else if (page > 1){
                                page--;
                            }
                        }
                    });
        }
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refreshThree.setHeaderView(sinaRefreshView);
        refreshThree.setBottomView(loadingView);
        // Both gestures go through initData; which page is sent is decided only by the page field.
        refreshThree.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh( final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resets to page 1 so the response clears the list before adding rows.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request is sent; onError or a non-success code reverts
                // it.
                page++;
                initData();
            }
        });
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        adapter=new ThreeAdapter(getActivity(), list);
        rvThree.setLayoutManager(manager);
        rvThree.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // One listener serves two views in each item, told apart by the clicked view's id;
                // any other id does nothing.
                switch (v.getId()) {
                    case R.id.lv_item_three:
                        startActivity(new Intent(getActivity(), CommissionedDetailsActivity.class)
                                .putExtra("projectId", list.get(position).getProjectId()));
                        break;
                    case R.id.tv_item_praise_three:
                        // Passes the project's current like state so like can choose which request
                        // type to send.
                        like(list.get(position).getProjectId(), list.get(position).getProjectIsLike());
                        break;
                }
            }
        });
    }

    /**
     * Sends a like or unlike for one project. A current state of "0" sends request type "0"; any
     * other value, null included, sends "1". On success it shows the server message and reloads
     * from page 1, after which the list holds only the first page.
     */
    private void like(String targetId, String type) {
        HashMap<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("targetId",targetId);
        if ("0".equals(type)){
            map.put("type", "0");
        }else {
            map.put("type", "1");
        }
        map.put("classType","3");
        UtilBox.Log("点赞/取消点赞入参"+map);
        OkHttpUtils
                .post()
                .url(MyUrl.like)
                .params(map)
                .tag(getActivity())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("点赞/取消点赞"+response);
                        // The toast needs a live activity, so nothing is shown if the fragment has
                        // already been detached.
                        if (getActivity() == null){
                            return;
                        }
                        BaseBean bean=new Gson().fromJson(response,BaseBean.class);
                        Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0){
                            page = 1;
                            initData();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; callbacks that arrive afterwards rely on the null checks in
        // initData and like.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
