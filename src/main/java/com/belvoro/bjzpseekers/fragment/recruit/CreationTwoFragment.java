/*
 * Shows a paged list of project entries fetched from a server, with pull-to-refresh, load-more, an
 * empty-state image and a footer frame. For types "1" and "2" it also adds a swipe menu to edit or
 * delete an entry. The field page is the shared state: refresh and CreationEvent reset it to 1,
 * load-more increments it, and projectVerbList sends it with 10 rows per request. A failed load
 * rolls page back. Views are bound in onCreateView and nulled in onDestroyView, so network
 * callbacks check for null before touching them. A delete removes the row locally only when the
 * server returns result code 0.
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
import com.belvoro.bjzpseekers.activity.recruit.CreationActivity;
import com.belvoro.bjzpseekers.activity.recruit.CreationReleaseActivity;
import com.belvoro.bjzpseekers.adapter.recruit.CreationAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CreationBean;
import com.belvoro.bjzpseekers.bean.event.CreationEvent;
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

public class CreationTwoFragment extends Fragment {
    /**
     * Returned by ButterKnife.bind; calling unbind sets all four bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_cooperationTwo)
    SwipeMenuRecyclerView rvCooperation;
    @BindView(R.id.refresh_cooperationTwo)
    TwinklingRefreshLayout refreshCooperation;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.tv_cooperation_noData)
    ImageView tvCooperationNoData;

    /**
     * The adapter is built on this same list instance, so every clear, add or remove must be
     * followed by notifyDataSetChanged to keep the rows in sync.
     */
    List<CreationBean.DataBean> list;
    CreationAdapter cooperationAdapter;

    /**
     * 1-based number of the page most recently requested; each request asks for 10 rows from this
     * page.
     */
    int page = 1;
    /**
     * Read once from the fragment arguments; it selects whether the swipe menu is installed and is
     * passed on to the detail screen.
     */
    String type;

    Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from attach time and used for views, the adapter, dialogs and as the tag on every
        // HTTP request.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cooperation_two, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here and unregistering in onDestroyView limits CreationEvent delivery to the
        // time the view exists, when the bound fields are non-null.
        EventBus.getDefault().register(this);
        initView();
        initClick();
        // Initial load of page 1 once the views, adapter and listeners are in place.
        projectVerbList();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(CreationEvent callBack) {
        // Any CreationEvent reloads from the first page, and the list is replaced when that
        // response arrives.
        page = 1;
        projectVerbList();
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshCooperation.setHeaderView(headerView);
        refreshCooperation.setBottomView(loadingView);

        rvCooperation.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        cooperationAdapter = new CreationAdapter(mContext, list);
        rvCooperation.setAdapter(cooperationAdapter);
        // Requires the fragment to have been created with an arguments bundle, since getArguments
        // is dereferenced directly.
        type = getArguments().getString("type");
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
                page = 1;
                projectVerbList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                projectVerbList();
            }
        });

        cooperationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter position is used directly as an index into list, so the adapter must
                // show the list entries in order.
                startActivity(new Intent(mContext, CreationActivity.class)
                        .putExtra("type", type)
                        .putExtra("projectId", list.get(position).getProjectId())
                );
            }
        });

    }

    private void projectVerbList() {
        // Captured so callbacks can detect stale replies. For example, if the user loads page 2
        // and then refreshes, page becomes 1. The late page-2 reply then sees requestPage 2 !=
        // page 1 and is dropped.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type", getArguments().getString("type"));
        OkHttpUtils.post().url(MyUrl.projectVerbList).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                // Rolls back only if no newer request has changed page, and never below 1. For
                // example, a failed page-3 load returns page to 2, so the next load-more asks for
                // page 3 again.
                if (requestPage == page && page > 1) {
                    page--;
                }
                // The view is null once onDestroyView has unbound it.
                if (refreshCooperation != null) {
                    refreshCooperation.finishRefreshing();
                    refreshCooperation.finishLoadmore();
                }
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("项目委托列表" + response);
                // The unbinder sets these views to null, so a response that arrives after
                // onDestroyView is ignored.
                if (refreshCooperation == null) {
                    return;
                }
                // Both indicators are stopped whichever gesture started the request, including for
                // stale replies, so the spinner never stays on.
                refreshCooperation.finishRefreshing();
                refreshCooperation.finishLoadmore();
                // A response for a page other than the current one is stale.
                if (requestPage != page) {
                    return;
                }
                CreationBean bean = new Gson().fromJson(response, CreationBean.class);
                // Result code 0 means success. Page 1 replaces the list contents, and later pages
                // are appended.
                if (bean.getResultCode() == 0) {
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(bean.getData());
                    cooperationAdapter.notifyDataSetChanged();

                    if (list.size() == 0) {//无数据
                        tvCooperationNoData.setVisibility(View.VISIBLE);
                        flayoutRecruit.setVisibility(View.GONE);
                    } else {
                        tvCooperationNoData.setVisibility(View.GONE);

                        // A page with fewer than 10 rows is the last one; for example, 13 items
                        // total means page 2 returned 3. Then either the footer frame or the
                        // adapter's noData flag marks the end. UtilBox.SurplusHeight picks between
                        // them from the row dimension and the item count.
                        if (bean.getData().size() != 10) {
                            if (UtilBox.SurplusHeight(getActivity(), R.dimen.px_216, list.size())) {
                                flayoutRecruit.setVisibility(View.VISIBLE);
                                cooperationAdapter.setNoData(false);
                            } else {
                                flayoutRecruit.setVisibility(View.GONE);
                                cooperationAdapter.setNoData(true);
                            }
                        } else {
                            // A full page means more may follow, so neither end marker is shown.
                            flayoutRecruit.setVisibility(View.GONE);
                            cooperationAdapter.setNoData(false);
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 菜单创建器。在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Both items go into the right menu in this order, so menuPosition 0 is edit and 1 is
            // delete in the click listener below.
            SwipeMenuItem updateItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.swipeColor))
                    .setText("编辑") // 文字。
                    .setTextTypeface(Typeface.DEFAULT) // 文字的字体。
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white)) // 文字颜色。
                    .setWidth((int) getResources().getDimension(R.dimen.px_140)) // 宽度。
                    .setHeight((int) getResources().getDimension(R.dimen.px_196)); // 高
            swipeRightMenu.addMenuItem(updateItem); // 添加一个按钮到右侧。

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setText("删除") // 文字。
                    .setTextTypeface(Typeface.DEFAULT) // 文字的字体。
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white)) // 文字颜色。
                    .setWidth((int) getResources().getDimension(R.dimen.px_140)) // 宽度。
                    .setHeight((int) getResources().getDimension(R.dimen.px_196)); // 高度
            swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧。

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            if (menuPosition == 0) {//编辑
                startActivity(new Intent(mContext, CreationReleaseActivity.class)
                        .putExtra("projectId", list.get(adapterPosition).getProjectId())
                );
            } else if (menuPosition == 1) {//删除
                // The delete request is sent only after the user confirms in the dialog;
                // adapterPosition is final so the dialog callback can use it.
                new Dialog(mContext, "确定", "确认删除?",
                        new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                DeletePublsih(adapterPosition);
                            }
                        });
            }
        }
    };


    private void DeletePublsih(final int position) {//删除
        HashMap<String, String> map = new HashMap<>();
        // The stored user id is sent under the key "username", and the project id under
        // "publishId".
        map.put("username", SharedPreferenceUtil.getStringData("userId"));
        //要删除的id
        map.put("publishId", "" + list.get(position).getProjectId());
        map.put("type", "3");
        UtilBox.Log("删除" + map);
        OkHttpUtils.post().url(MyUrl.DeletePublsih).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                // The null check skips UI work after the view is destroyed. On success the open
                // swipe menu is closed and the row is removed locally instead of reloading the
                // list.
                if (bean.getResultCode() == 0 && rvCooperation != null) {
                    rvCooperation.smoothCloseMenu();
                    list.remove(position);
                    cooperationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the views here is what the null checks in the HTTP callbacks rely on, and
        // unregistering stops further CreationEvent delivery.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
