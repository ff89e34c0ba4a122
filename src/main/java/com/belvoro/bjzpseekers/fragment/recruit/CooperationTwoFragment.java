/*
 * Shows one page of the user's project list, filtered by the state code in the fragment's "type"
 * argument, with pull-to-refresh and paged loading; states "1" and "2" also get a swipe menu to
 * edit or delete an entry. projectList posts the page number, 10 rows, type "3" and the state. Its
 * response either replaces the shared list (page 1) or extends it, then toggles the no-data image
 * and the footer. Refresh, load more and any CooperationEvent all lead back to projectList.
 * Returning from the detail screen calls projectListLookNum, which only copies view counts into
 * the items already shown.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
import com.belvoro.bjzpseekers.activity.recruit.ReleaseActivity;
import com.belvoro.bjzpseekers.adapter.recruit.CooperationAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ProjectListBean;
import com.belvoro.bjzpseekers.bean.event.CooperationEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CooperationTwoFragment extends Fragment {
    @BindView(R.id.rv_cooperationTwo)
    SwipeMenuRecyclerView rvCooperation;
    @BindView(R.id.refresh_cooperationTwo)
    TwinklingRefreshLayout refreshCooperation;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.tv_cooperation_noData)
    ImageView tvCooperationNoData;

    Context mContext;
    Unbinder unbinder;

    /**
     * Page number sent with the next list request: starts at 1, is reset to 1 on refresh, advanced
     * on load more, and stepped back after a failed load.
     */
    int                            page = 1;
    /**
     * State code read from the arguments in initView; the values "1" and "2" switch on the swipe
     * menu.
     */
    String                         type;
    CooperationAdapter             cooperationAdapter;
    /**
     * Backing list shared with the adapter; click and swipe positions index into it, and each
     * change is followed by notifyDataSetChanged.
     */
    List<ProjectListBean.DataBean.DataListBean> list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooperation_two, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        initView();
        initClick();

        // The first page loads as soon as the view is built; initView must run first, because the
        // response writes into list and the adapter.
        projectList();
        return view;
    }

    /**
     * Any CooperationEvent posted on the default bus reloads from page 1 on the main thread,
     * replacing what is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CooperationEvent callBack) {
        page = 1;
        projectList();
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView     loadingView     = new LoadingView(mContext);
        refreshCooperation.setHeaderView(sinaRefreshView);
        refreshCooperation.setBottomView(loadingView);

        rvCooperation.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        // The adapter holds this same list object, so later clear, addAll and remove calls change
        // what it displays.
        cooperationAdapter = new CooperationAdapter(mContext, list);
        rvCooperation.setAdapter(cooperationAdapter);
        // The fragment needs arguments; without them getArguments returns null and this call
        // throws.
        type = getArguments().getString("type");
        // No swipe menu is set for state "0" or for any other value.
        if ("1".equals(type) || "2".equals(type)) {
            rvCooperation.setSwipeMenuCreator(swipeMenuCreator);
            rvCooperation.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
        }
    }

    private void initClick() {
        refreshCooperation.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to the first page, so the response clears the list before adding.
                page = 1;
                projectList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request; onError or a non-zero result code lowers
                // it again, so a retry asks for the same page.
                page++;
                projectList();
            }
        });
        cooperationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Request code 1 makes onActivityResult refresh view counts on return; the extras
                // carry this tab's state and the row's project id as a string.
                startActivityForResult(new Intent(mContext, InvestmentDetailsActivity.class)
                        .putExtra("tag", "-1")
                        .putExtra("state", getArguments().getString("type"))
                        .putExtra("projectId", list.get(position).getProjectId() + "")
                        .putExtra("type", "cooperation"), 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so counts refresh however the detail screen closed.
        if (requestCode == 1) {
            projectListLookNum();
        }
    }

    /*
     *项目列表
     **/
    private void projectList() {
        // Rows are fixed at 10, which is why the response handler treats a page shorter than 10 as
        // the end of the data.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type", "3");
        map.put("state", getArguments().getString("type"));
        OkHttpUtils.post().url(MyUrl.projectList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // The callback can arrive after onDestroyView, when the bound fields are already
                // null.
                if (refreshCooperation != null) {
                    refreshCooperation.finishRefreshing();
                    refreshCooperation.finishLoadmore();
                }
                // The page is only stepped back above 1, so it never drops below 1.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("项目合作" + response);
                if (refreshCooperation != null) {
                    refreshCooperation.finishRefreshing();
                    refreshCooperation.finishLoadmore();
                }
                // A body that Gson cannot map to ProjectListBean throws here, before any view is
                // touched.
                ProjectListBean bean = new Gson().fromJson(response, ProjectListBean.class);
                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the list; later pages append, e.g. two full loads leave 20
                    // items.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData().getDataList());
                    cooperationAdapter.notifyDataSetChanged();
                    // The list and adapter are updated even without a view; only the visibility
                    // changes below need the views and the activity.
                    if (tvCooperationNoData == null || getActivity() == null) {
                        return;
                    }
                    // An empty list shows the no-data image and hides the footer frame.
                    if (list.size() == 0) {
                        tvCooperationNoData.setVisibility(View.VISIBLE);
                        flayoutRecruit.setVisibility(View.GONE);
                    } else {
                        tvCooperationNoData.setVisibility(View.GONE);
                        // Fewer than 10 items means the last page has come in. With exactly 10,
                        // more may follow, so the footer stays hidden and the adapter flag is
                        // cleared.
                        if (bean.getData().getDataList().size() != 10) {
                            // UtilBox.SurplusHeight gets the item height resource and the item
                            // count; true shows the footer frame and clears the adapter's no-data
                            // flag, false hides the frame and sets the flag instead.
                            if (UtilBox.SurplusHeight(getActivity(), R.dimen.px_292, list.size())) {
                                flayoutRecruit.setVisibility(View.VISIBLE);
                                cooperationAdapter.setNoData(false);
                            } else {
                                flayoutRecruit.setVisibility(View.GONE);
                                cooperationAdapter.setNoData(true);
                            }
                        } else {
                            flayoutRecruit.setVisibility(View.GONE);
                            cooperationAdapter.setNoData(false);
                        }
                    }
                } else if (page > 1) {
                    // A non-zero result code on a later page undoes the increment, as in onError.
                    page--;
                }
            }
        });
    }

    /*
     * 浏览量增加后更新浏览量
     * */
    private void projectListLookNum() {
        // Asks for page 1 with 10000 rows and type "0", and no state, to get current view counts
        // in one response.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", 1 + "");
        map.put("rows", "10000");
        map.put("type", "0");
        OkHttpUtils.post().url(MyUrl.projectList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("项目投资-用于更新浏览量" + response);
                ProjectListBean bean = new Gson().fromJson(response, ProjectListBean.class);
                if (bean.getResultCode() == 0) {
                    List<ProjectListBean.DataBean.DataListBean> mList = new ArrayList<>();
                    mList.addAll(bean.getData().getDataList());
                    // Matches shown items against the fetched ones by project id and copies
                    // projectLookNum across. Items missing from the response keep their old count.
                    // For example, 10 shown items against 200 fetched ones take 2000 comparisons.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < mList.size(); j++) {
                            if (list.get(i).getProjectId() == mList.get(j).getProjectId()) {
                                list.get(i).setProjectLookNum(mList.get(j).getProjectLookNum());
                            }
                        }
                    }
                    // Items were changed in place, so only a redraw is needed.
                    cooperationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Deletes the project at index pos on the server with type "2", and removes that index from
     * list only when the result code is 0.
     */
    private void DeletePublsih(final int pos) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", SharedPreferenceUtil.getStringData("userId"));
        // The project id is read when the request is built; list.remove later uses pos again.
        map.put("publishId", list.get(pos).getProjectId() + "");
        map.put("type", "2");
        UtilBox.Log("删除" + map);
        OkHttpUtils.post().url(MyUrl.DeletePublsih).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除" + response);
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResultCode() == 0) {
                    if (rvCooperation != null) {
                        // Closes the open swipe menu before its row disappears.
                        rvCooperation.smoothCloseMenu();
                    }
                    list.remove(pos);
                    cooperationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 创建右侧滑动构造器
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Builds the right-hand menu for each row, with edit first and delete second. Sizes
            // come from dimension resources, truncated to whole pixels.
            SwipeMenuItem mSwipe = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.swipeColor))
                    .setText("编辑")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_140))//适配问题，左右侧滑空间，上下侧滑高度，位置问题，需要注意
                    .setHeight((int) getResources().getDimension(R.dimen.px_272));
            // Adding order sets the menu position: edit is 0 and delete is 1, which the click
            // listener below relies on.
            rightMenu.addMenuItem(mSwipe);
            SwipeMenuItem mSwipe1 = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setText("删除")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_140))//适配问题，左右侧滑空间，上下侧滑高度，位置问题，需要注意
                    .setHeight((int) getResources().getDimension(R.dimen.px_272));
            rightMenu.addMenuItem(mSwipe1);
        }
    };

    /**
     * 侧滑选项监听
     */
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, int direction) {
            // Position 0 closes the menu and opens ReleaseActivity for the row's project id.
            // Position 1 asks for confirmation and deletes only from the dialog's click callback.
            if (menuPosition == 0) {
                rvCooperation.smoothCloseMenu();
                startActivity(new Intent(mContext, ReleaseActivity.class).putExtra("projectId", list.get(adapterPosition).getProjectId() + ""));
            } else if (menuPosition == 1) {
                new Dialog(mContext, "确定", "确认删除?", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        DeletePublsih(adapterPosition);
                    }
                });
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the network callbacks check them.
        unbinder.unbind();
        // Stops delivery of events posted after the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
