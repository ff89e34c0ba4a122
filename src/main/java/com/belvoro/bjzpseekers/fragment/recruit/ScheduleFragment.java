/*
 * Shows a paged list of schedule entries loaded from the server, with pull-to-refresh and
 * load-more. onCreateView binds the views, reads "type" from the arguments, builds the list in
 * initView and requests page 1 through planDay. Refresh sets page back to 1 and load-more
 * increments it. Each request's callback either replaces or extends the shared list, or undoes the
 * page change when the request fails. When type is "2", rows get a swipe delete button that opens
 * a Dialog whose click calls DeletePublsih, and a successful delete reloads from page 1. Views are
 * nulled in onDestroyView, so the network callbacks check them before use.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.belvoro.bjzpseekers.adapter.recruit.PlanDayBean;
import com.belvoro.bjzpseekers.adapter.recruit.ScheduleAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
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

/**
 * 日程安排Fragment
 */
public class ScheduleFragment extends Fragment {


    /**
     * Bound in onCreateView and nulled in onDestroyView, so code that runs later in a callback
     * must check for null.
     */
    @BindView(R.id.rv_schedule)
    SwipeMenuRecyclerView rvSchedule;
    @BindView(R.id.refresh_schedule)
    TwinklingRefreshLayout refreshSchedule;
    @BindView(R.id.iv_schedule_null)
    ImageView ivScheduleNull;
    @BindView(R.id.include_llayout_noData)
    LinearLayout includeLlayoutNoData;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    /**
     * Set in onAttach; used as the adapter's context, the request tag and the Toast context.
     */
    Context mContext;
    Unbinder unbinder;
    View thisView;
    ScheduleAdapter adapter;
    /**
     * Overwritten from the arguments; sent as the "type" request parameter, and the value "2"
     * turns on swipe-to-delete.
     */
    String type = "1";

    /**
     * Filled in place by planDay and handed to ScheduleAdapter; the delete handler indexes into it
     * by adapter position.
     */
    List<PlanDayBean.DataBean> list = new ArrayList<>();
    /**
     * One-based page number, with pages of 10 items. Every planDay call reads it.
     */
    int page = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_schedule, null);
        // Binding has to happen before initView and planDay, because both use the bound fields.
        unbinder = ButterKnife.bind(this, thisView);
        type = getArguments().getString("type");
        initView();
        planDay();
        return thisView;
    }

    private void initView() {
        SinaRefreshView header = new SinaRefreshView(getActivity());
        LoadingView footer = new LoadingView(getActivity());
        refreshSchedule.setHeaderView(header);
        refreshSchedule.setBottomView(footer);
        refreshSchedule.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh starts over at page 1, so the response clears the list instead of
                // appending to it.
                page = 1;
                planDay();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; the error path and the non-zero result path undo
                // this step.
                page++;
                planDay();
            }
        });
        adapter = new ScheduleAdapter(mContext, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvSchedule.setLayoutManager(layoutManager);
        rvSchedule.setAdapter(adapter);
        // Only type "2" gets the swipe menu and its click listener; for other types the rows
        // cannot be deleted.
        if ("2".equals(type)) {
            rvSchedule.setSwipeMenuCreator(swipeMenuCreator);
            rvSchedule.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
        }
    }


    /**
     * 查看执行日程
     */
    private void planDay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        // The fixed size of 10 must match the check in the delayed runnable, which treats any
        // other count as the last page.
        map.put("pageSize", "10");
        map.put("type", type);
        map.put("state", "1");
        OkHttpUtils.post()
                .url(MyUrl.planDay)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; for example, if page 3 fails it drops back to 2, and the
                        // retry requests 3. Page 1 is never reduced to 0.
                        if (page > 1) {
                            page--;
                        }
                        // The view may already be destroyed when the response arrives.
                        if (refreshSchedule != null) {
                            refreshSchedule.finishLoadmore();
                            refreshSchedule.finishRefreshing();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("日程安排" + response);
                        // Both indicators are stopped because the callback does not track whether
                        // a refresh or a load-more started the request.
                        if (refreshSchedule != null) {
                            refreshSchedule.finishLoadmore();
                            refreshSchedule.finishRefreshing();
                        }
                        final PlanDayBean bean = new Gson().fromJson(response, PlanDayBean.class);
                        if (bean.getResultCode() == 0) {
                            // Page 1 replaces the contents and later pages append to them.
                            if (page == 1) {
                                list.clear();
                            }
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            // A null bound view means the view was destroyed. The adapter has
                            // still been notified, but the visibility updates are skipped.
                            if (ivScheduleNull == null) {
                                return;
                            }
                            // An empty list shows the empty image and hides flayoutRecruit.
                            if (list.size() == 0) {
                                ivScheduleNull.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                ivScheduleNull.setVisibility(View.GONE);
                                // The scroll range is read one second after the adapter change
                                // instead of right away; the runnable checks the bound views again
                                // because the view can be destroyed in that time.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (flayoutRecruit == null || rvSchedule == null) {
                                            return;
                                        }
                                        // A full page of 10 means more data may follow, so
                                        // flayoutRecruit is hidden. A short page, for example 7
                                        // items, counts as the last page, and
                                        // UtilBox.SurplusHeight2, given the content height and the
                                        // px_178 dimension, decides whether flayoutRecruit is
                                        // shown and how the adapter's noData flag is set.
                                        if (bean.getData().size() != 10) {
                                            int surplusHeight = (int) mContext.getResources().getDimension(R.dimen.px_178);
                                            if (UtilBox.SurplusHeight2(getActivity(), rvSchedule.computeVerticalScrollRange(), surplusHeight)) {
                                                flayoutRecruit.setVisibility(View.VISIBLE);
                                                adapter.setNoData(false);
                                            } else {
                                                flayoutRecruit.setVisibility(View.GONE);
                                                adapter.setNoData(true);
                                            }
                                        } else {
                                            flayoutRecruit.setVisibility(View.GONE);
                                            adapter.setNoData(false);
                                        }
                                    }
                                }, 1000);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Adds a single delete button to the right-side menu of each row: theme-colored background,
     * white 18-size text, px_140 wide and px_180 tall.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.themeColor))
                    .setText("删除")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextSize(18)
                    .setTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_140))
                    .setHeight((int) getResources().getDimension(R.dimen.px_180));
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            new Dialog(mContext, "确定", "是否确认删除该日程?", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    DeletePublsih(list.get(adapterPosition).getId());
                }
            });
        }
    };

    private void DeletePublsih(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The current user id is sent under the key "username", together with the entry's id as
        // "publishId" and a fixed type of "4".
        map.put("username", SharedPreferenceUtil.getStringData("userId"));
        map.put("publishId", id);
        map.put("type", "4");
        UtilBox.Log("删除日程入参"+map);
        OkHttpUtils.post()
                .url(MyUrl.DeletePublsih)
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
                        UtilBox.Log("删除日程"+response);
                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                        // The server message is shown whether or not the delete succeeded.
                        Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // On success the open swipe menu is closed, if the view still exists,
                            // and the list reloads from page 1 so the deleted entry disappears.
                            if (rvSchedule != null) {
                                rvSchedule.smoothCloseMenu();
                            }
                            page = 1;
                            planDay();
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; unbinding the same binding twice would throw.
        unbinder.unbind();
    }
}
