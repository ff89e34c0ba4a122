/*
 * Shows a paged schedule list with pull-to-refresh and load-more, and, for type 2 only, a swipe
 * menu that deletes an entry after a confirm dialog. The type comes from the fragment arguments
 * and is sent with each planDay request. The page field is advanced before a load-more and stepped
 * back when that request fails or returns a non-zero resultCode. planDay replaces the list on page
 * 1 and appends on later pages, then after a one-second delay decides whether to show the footer
 * frame or set the adapter's no-data flag. A successful delete closes the swipe menu and reloads
 * page 1, and onDestroyView drops pending delayed tasks before unbinding.
 */
package com.belvoro.bjzpseekers.fragment;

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
import com.belvoro.bjzpseekers.adapter.ScheduleAdapter;
import com.belvoro.bjzpseekers.adapter.recruit.PlanDayBean;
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

public class ScheduleFragment extends Fragment {


    Context mContext;
    Unbinder unbinder;
    View thisView;
    @BindView(R.id.refresh_schedule)
    TwinklingRefreshLayout refreshSchedule;
    @BindView(R.id.rv_schedule)
    SwipeMenuRecyclerView rvSchedule;
    @BindView(R.id.iv_schedule_null)
    ImageView ivScheduleNull;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    ScheduleAdapter adapter;
    /**
     * Overwritten from the arguments in onCreateView. A missing "type" key leaves it null.
     */
    String type = "0";
    List<PlanDayBean.DataBean> list = new ArrayList<>();
    /**
     * The page being requested, not the last page that succeeded. It is incremented before a
     * load-more and decremented when that load fails.
     */
    int page = 1;
    /**
     * Posts the delayed footer check. Its queue is emptied in onDestroyView.
     */
    Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for request tags, error toasts and the confirm dialog. It is set before
        // onCreateView runs.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thisView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_schedule, null);
        unbinder = ButterKnife.bind(this, thisView);
        type = getArguments().getString("type");
        initView();
        planDay();
        return thisView;
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        refreshSchedule.setHeaderView(sinaRefreshView);//下拉刷新样式
        refreshSchedule.setBottomView(loadingView);//上拉加载样式
        refreshSchedule.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                planDay();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request so that planDay sends the next page. A failed
                // reply undoes it; for example, if page 3 fails, page drops back to 2.
                page++;
                planDay();

            }
        });

        adapter = new ScheduleAdapter(getActivity(), list);
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvSchedule.setLayoutManager(manager);
        rvSchedule.setAdapter(adapter);
        // The delete menu is attached only for type 2; other types get a plain list.
        if ("2".equals(type)) {   /*创建菜单：*/
            rvSchedule.setSwipeMenuCreator(swipeMenuCreator);
             /*分别为侧滑菜单设置监听器：*/
            rvSchedule.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
        }
    }

    /**
     * Asks for 10 rows with state "2". A reply whose requested page no longer matches the field
     * is ignored.
     */
    private void planDay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("pageSize", "10");
        map.put("type", type);
        map.put("state", "2");
        // For example, a load-more reply for page 2 that arrives after a refresh has reset page to
        // 1 neither appends rows, stops the spinners nor decrements page.
        final int requestPage = page;
        OkHttpUtils.post().url(MyUrl.planDay).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // The error toast comes before the staleness check, so even a superseded request
                // reports its failure.
                UtilBox.TER(mContext);
                if (requestPage != page) return;
                if (refreshSchedule != null) {
                    refreshSchedule.finishLoadmore();
                    refreshSchedule.finishRefreshing();
                }
                // Undoes the load-more increment so the next pull retries the same page. Page 1 is
                // never decremented.
                if (page > 1) page--;
            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("日程安排" + response);
                if (requestPage != page) return;
                if (refreshSchedule != null) {
                    refreshSchedule.finishLoadmore();
                    refreshSchedule.finishRefreshing();
                }
                final PlanDayBean bean = new Gson().fromJson(response, PlanDayBean.class);

                if (bean.getResultCode() == 0) {
                    // Page 1 replaces the list instead of appending to it, which is why onRefresh
                    // does not clear it. Old rows stay visible until the reply arrives.
                    if (page == 1) list.clear();
                    list.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    // A null image view means the view was unbound. The list is already updated,
                    // but no visibility changes are made.
                    if (ivScheduleNull == null) return;
                    if (list.size() == 0) {
                        ivScheduleNull.setVisibility(View.VISIBLE);
                        flayoutRecruit.setVisibility(View.GONE);
                    } else {
                        ivScheduleNull.setVisibility(View.GONE);
                        // The check reads computeVerticalScrollRange, which depends on the
                        // recycler view's layout of the new rows, so it runs one second later. The
                        // pending task is removed in onDestroyView, so it cannot touch unbound
                        // views.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A page shorter than 10 rows is treated as the last one.
                                // SurplusHeight2, given the scroll range and a row-height
                                // dimension, decides between showing the footer frame and setting
                                // the adapter's no-data flag.
                                if (bean.getData().size() != 10) {
                                    if (UtilBox.SurplusHeight2(getActivity(), rvSchedule.computeVerticalScrollRange(), (int) mContext.getResources().getDimension(R.dimen.px_178))) {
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
                    // A non-zero resultCode also rolls back a load-more increment.
                    page--;
                }
            }
        });
    }

    /*创建菜单：*/
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        /*添加右侧的，如果不添加，则右侧不会出现菜单：*/
            {
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.themeColor))
                        .setText("删除") // 文字
                        .setTextTypeface(Typeface.DEFAULT)
                        .setTextSize(16)
                        .setTextColor(ContextCompat.getColor(getActivity(), R.color.white)) //文字的颜色
                        .setWidth((int) getResources().getDimension(R.dimen.px_140))
                        .setHeight((int) getResources().getDimension(R.dimen.px_188));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        }
    };

    /*分别为侧滑菜单设置监听器：*/
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            // Deletion waits for the dialog's confirm click. adapterPosition is final so the
            // listener can still index the list when that click happens.
            new Dialog(mContext, "确定", "是否确认删除该日程?", new Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    DeletePublsih(list.get(adapterPosition).getId());
                }
            });

        }
    };

    /**
     * 删除日程
     */
    private void DeletePublsih(String publishId) {
        // Sends the user id under the key username, with type 5. The reply message is toasted
        // whatever the result.
        HashMap<String, String> map = new HashMap<>();
        map.put("username", SharedPreferenceUtil.getStringData("userId"));
        map.put("publishId", publishId);
        map.put("type", "5");
        UtilBox.Log("删除日程入参" + map);
        OkHttpUtils.post().url(MyUrl.DeletePublsih).params(map).tag(mContext).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);

            }

            @Override
            public void onResponse(String response) {
                UtilBox.Log("删除日程" + response);
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                if (bean.getResultCode() == 0) {
                    if (rvSchedule != null) {
                        rvSchedule.smoothCloseMenu();
                    }
                    page = 1;
                    // Reloading from page 1 keeps the page numbers aligned with the shortened
                    // server list. Because page is 1, the reply replaces the list instead of
                    // appending.
                    planDay();
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View bindings and pending delayed tasks are released.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();

    }
}
