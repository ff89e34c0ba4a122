/*
 * Shows a paged list of projects with pull-to-refresh and load-more, and handles detail,
 * unfavourite and like actions on each row. projectList posts the current page to the project list
 * endpoint and merges the result into the list that the adapter shares. Refresh, load-more, the
 * ProjectCooperationEvent subscriber and a successful unfavourite all change the page field and
 * then call projectList. Views are bound and the EventBus subscription is registered in
 * onCreateView, and both are released in onDestroyView. Because of this, network callbacks that
 * arrive after the view is gone must check the bound views for null.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belvoro.bjzpseekers.activity.recruit.InvestmentDetailsActivity;
import com.belvoro.bjzpseekers.adapter.recruit.ProgectCooperationAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ProjectListBean;
import com.belvoro.bjzpseekers.bean.event.ProjectCooperationEvent;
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

public class ProjectCooperationFragment extends Fragment {
    @BindView(R.id.rv_perojectCooperation)
    RecyclerView rvPerojectCooperation;
    @BindView(R.id.refresh_perojectCooperation)
    TwinklingRefreshLayout refreshPerojectCooperation;
    @BindView(R.id.iv_projectCooperation_noData)
    ImageView ivProjectCooperationNoData;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.include_llayout_noData)
    LinearLayout includeLlayoutNoData;
    /**
     * One-based page number sent as "page" with each list request. It is reset to 1 for a full
     * reload and is raised by one for load-more.
     */
    int page = 1;
    Context mContext;
    ProgectCooperationAdapter progectCooperationAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so the request callbacks change
     * rows by editing this list and then calling notifyDataSetChanged.
     */
    List<ProjectListBean.DataBean.DataListBean> list;
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept from attach onward because it is used to build views and toasts and
        // to tag requests, even inside callbacks that run after the view is gone.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_project_cooperation, container, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registration here is paired with the unregister in onDestroyView, so refresh events are
        // only received while the view hierarchy exists.
        EventBus.getDefault().register(this);
        initView();
        initClick();
        // The first load must come after initView, because the response handler writes into the
        // list and adapter that initView creates.
        projectList();
        return thisView;
    }

    /**
     * Any ProjectCooperationEvent posted elsewhere reloads from the first page, and the MAIN
     * thread mode lets the handler touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(ProjectCooperationEvent callBack) {
        page = 1;
        projectList();
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshPerojectCooperation.setHeaderView(sinaRefreshView);
        refreshPerojectCooperation.setBottomView(loadingView);
        // The list is created fresh on each view creation, so returning to this fragment starts
        // with no rows until the first response arrives.
        list = new ArrayList<>();
        progectCooperationAdapter = new ProgectCooperationAdapter(mContext, list);
        rvPerojectCooperation.setLayoutManager(new LinearLayoutManager(mContext));
        rvPerojectCooperation.setAdapter(progectCooperationAdapter);
    }

    private void initClick() {
        refreshPerojectCooperation.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down discards later pages: page 1 is requested, and the response clears
                // the list before the new rows are added.
                page = 1;
                projectList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent, and onError sets it back.
                page++;
                projectList();
            }
        });
        progectCooperationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()) {
                    // Opens the detail screen with the project id converted to a string, along
                    // with a fixed type extra that marks where the request came from.
                    case R.id.item_llayout_investment://跳转详情
                        startActivity(new Intent(mContext, InvestmentDetailsActivity.class)
                                .putExtra("projectId", list.get(position).getProjectId() + "")
                                .putExtra("type", "ProjectCooperation"));
                        break;
                    case R.id.item_iv_investment_star://收藏

                        // The unfavourite request is sent only from the dialog's confirm callback,
                        // never straight from the tap.
                        new Dialog(mContext, "确定", "确定取消收藏？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                collect(list.get(position).getProjectId() + "");
                            }
                        });
                        break;
                    case R.id.item_iv_investment_praise://点赞
                    case R.id.item_tv_investment_praise:
                        // The row's current like flag picks the request type: "0" sends type "0",
                        // and any other value, including null, sends type "1".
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

    /**
     * 收藏
     */
    private void collect(String collectId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "2");
        map.put("collectId", collectId);
        map.put("collectType", "1");
        // On success the whole list is reloaded from page 1 instead of removing one row, so the
        // server's state decides what stays shown.
        OkHttpUtils.post().url(MyUrl.collect).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("收藏/取消收藏" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseBean.getResultCode() == 0) {
                    page = 1;
                    projectList();
                }
            }
        });
    }

    /**
     * 项目列表
     */
    private void projectList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // rows is fixed at 10. The response handler compares the size of each page against that
        // same 10 to tell a full page from a short one.
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type", "1");
        OkHttpUtils.post().url(MyUrl.projectList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // A failed load-more goes back one page. For example, a failed request for page 3
                // leaves page at 2, so the next load-more asks for page 3 again. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                // The spinners are stopped on error as well, or the refresh header or footer would
                // keep spinning. The null check covers errors that arrive after unbind.
                if (refreshPerojectCooperation != null) {
                    refreshPerojectCooperation.finishRefreshing();
                    refreshPerojectCooperation.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("项目投资" + response);
                // onDestroyView nulls the bound views, and a response can arrive after that. The
                // refresh layout is checked for all of them, since unbind clears them together.
                if (refreshPerojectCooperation == null) {
                    return;
                }
                refreshPerojectCooperation.finishRefreshing();
                refreshPerojectCooperation.finishLoadmore();
                ProjectListBean projectListBean = new Gson().fromJson(response, ProjectListBean.class);
                if (projectListBean.getResultCode() == 0) {
                    // On page 1 the old rows are replaced. On later pages the new rows are
                    // appended after the existing ones.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(projectListBean.getData().getDataList());
                    progectCooperationAdapter.notifyDataSetChanged();
                    // An empty merged list shows the no-data image and hides the flayoutRecruit
                    // frame.
                    if (list.size() == 0) {
                        ivProjectCooperationNoData.setVisibility(View.VISIBLE);
                        flayoutRecruit.setVisibility(View.GONE);
                    } else {
                        ivProjectCooperationNoData.setVisibility(View.GONE);
                        // A page of exactly 10 rows hides the frame and clears the adapter's
                        // no-data flag. A shorter page, say 4 rows, falls through to the
                        // SurplusHeight check, which uses the row height dimension and the total
                        // row count.
                        if (projectListBean.getData().getDataList().size() != 10) {
                            // When SurplusHeight returns true, the frame is shown and the adapter
                            // flag is false. Otherwise the frame is hidden and the adapter is told
                            // setNoData(true).
                            if (UtilBox.SurplusHeight(getActivity(), R.dimen.px_292, list.size())) {
                                flayoutRecruit.setVisibility(View.VISIBLE);
                                progectCooperationAdapter.setNoData(false);
                            } else {
                                flayoutRecruit.setVisibility(View.GONE);
                                progectCooperationAdapter.setNoData(true);
                            }
                        } else {
                            flayoutRecruit.setVisibility(View.GONE);
                            progectCooperationAdapter.setNoData(false);
                        }
                    }

                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 点赞/取消点赞
     */
    private void like(final int position, String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // The row's project id is read when the request is built. The success callback reads the
        // row again at the same position.
        map.put("targetId", list.get(position).getProjectId() + "");
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.like).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("点赞/取消点赞" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                if (baseBean.getResultCode() == 0) {
                    // The row is updated locally and not reloaded. For example, isLike "0" with
                    // count "5" becomes "1" and "6". A non-"0" flag with count "5" becomes "0" and
                    // "4". An empty count is treated as 0 before the arithmetic.
                    String isLike = list.get(position).getProjectIsLike();
                    String laudNum = list.get(position).getProjectLaudNum();
                    if (TextUtils.isEmpty(laudNum)) {
                        laudNum = "0";
                    }
                    if ("0".equals(isLike)) {
                        list.get(position).setProjectIsLike("1");
                        list.get(position).setProjectLaudNum((Integer.valueOf(laudNum) + 1) + "");
                    } else {
                        list.get(position).setProjectIsLike("0");
                        list.get(position).setProjectLaudNum((Integer.valueOf(laudNum) - 1) + "");
                    }
                    progectCooperationAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why the request callbacks check
        // the refresh layout before they touch any view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
