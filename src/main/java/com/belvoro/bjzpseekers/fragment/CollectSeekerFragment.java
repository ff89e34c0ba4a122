/*
 * Shows a paged list of collected projects fetched from the server, with pull-to-refresh,
 * load-more and a swipe menu item that cancels a collection. onCreateView binds the views,
 * registers with EventBus, builds the refresh header, footer and adapter, then loads page 1. Every
 * response appends to the shared mList, which the adapter renders, and toggles the empty image and
 * the footer frame. Pull-down, the EventBus message and a successful cancel all reset page and
 * mList and refetch page 1. onDestroyView unbinds and unregisters, so callbacks that arrive later
 * find null view fields and must check for them.
 */
package com.belvoro.bjzpseekers.fragment;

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
import com.belvoro.bjzpseekers.activity.seekers.CommissionedDetailsActivity;
import com.belvoro.bjzpseekers.adapter.CollectSeekerAdapter;
import com.belvoro.bjzpseekers.bean.CollectSeekerDetailsBean1;
import com.belvoro.bjzpseekers.bean.CollectSeekerFragmentBean;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.umeng.socialize.utils.DeviceConfig;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectSeekerFragment extends Fragment {

    /**
     * Set in onAttach and used by initView and the swipe menu, which both run after attach.
     */
    Context mContext;
    /**
     * Created in initView; initClick calls setOnItemClickListener on it, so initView must run
     * first.
     */
    CollectSeekerAdapter mAdapter;

    /**
     * The rows the adapter shows; positions from item clicks and swipe menus index into it, so it
     * must stay in step with the adapter after every change.
     */
    List<CollectSeekerFragmentBean.DataBean> mList = new ArrayList<>();

    @BindView(R.id.activity_recruitment_no)
    ImageView noDare;//暂无数据
    @BindView(R.id.activity_recruitment_recycleview)
    SwipeMenuRecyclerView rvCooperation;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshCooperation;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;

    /**
     * Page most recently requested; load-more raises it before fetching and a failed fetch of that
     * same page lowers it again.
     */
    private int page = 1;

    /**
     * Returned by ButterKnife.bind; its unbind in onDestroyView sets the four bound view fields
     * back to null.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen before initView, which uses the bound refresh layout and recycler
        // view.
        View view = inflater.inflate(R.layout.item_recruitment_seeker, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so refalsh only receives messages while the
        // view exists.
        EventBus.getDefault().register(this);

        initView();
        initClick();

        // mList lives on the fragment rather than the view, so it is emptied before page 1 is
        // fetched again for a recreated view.
        mList.clear();
        initData(1);

        return view;
    }

    private void initView() {
        final SinaRefreshView headerView = new SinaRefreshView(mContext);
        final LoadingView loadingView = new LoadingView(mContext);
        // The header drives the pull-down refresh and the bottom view drives load-more; both are
        // stopped in each network callback.
        refreshCooperation.setHeaderView(headerView);
        refreshCooperation.setBottomView(loadingView);

        rvCooperation.setLayoutManager(new LinearLayoutManager(mContext));

        mAdapter = new CollectSeekerAdapter(mContext, mList);
        rvCooperation.setAdapter(mAdapter);
        rvCooperation.setSwipeMenuCreator(swipeMenuCreator);// 设置RecyclerView的滑动菜单处理者。
        rvCooperation.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);// RecyclerView的某个滑动菜单的点击监听。
    }

    private void initClick() {
        refreshCooperation.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared and the adapter notified before the request goes out, so
                // stale rows vanish at once and page 1 is not appended twice.
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initData(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised first; if the fetch fails or returns a non-zero code,
                // initData's callback steps it back so the next load-more asks for the same page.
                ++page;
                initData(page);
            }
        });

        //item点击跳转
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The clicked position indexes mList, and the row's projectId is passed on as the
                // "projectId" extra.
                startActivity(new Intent(mContext, CommissionedDetailsActivity.class).putExtra("projectId", mList.get(position).getProjectId()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the network callbacks check
        // refreshCooperation and noDare before touching them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refalsh(EventMessage eventMessage) {
        // Only this type triggers a reload. It clears the list, then fetches page 1.
        if ("updateCollectSeekerFragment".equals(eventMessage.getType())) {
            page = 1;
            mList.clear();
            mAdapter.notifyDataSetChanged();
            initData(page);
        }
    }

    /**
     * 初始化列表
     */
    private void initData(final int page) {
        Map<String, String> map = new HashMap<>();
        //用户ID
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        //分页页数
        map.put("page", "" + page);
        //每页条数
        map.put("rows", "10");
        map.put("type", 1 + "");
        OkHttpUtils
                .post()
                .url(MyUrl.QZZHomeprojectList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both finish calls are made whichever gesture started the request, so
                        // neither spinner is left running.
                        if (refreshCooperation != null) {
                            refreshCooperation.finishRefreshing();
                            refreshCooperation.finishLoadmore();
                        }
                        if (page > 1 && CollectSeekerFragment.this.page == page) {
                            CollectSeekerFragment.this.page--;
                        }
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (refreshCooperation != null) {
                            refreshCooperation.finishRefreshing();
                            refreshCooperation.finishLoadmore();
                        }
                        Loggers.s("收藏委托创作列表", response);
                        CollectSeekerFragmentBean bean = new Gson().fromJson(response, CollectSeekerFragmentBean.class);
                        // A non-zero resultCode leaves mList untouched and falls to the page
                        // rollback below.
                        if (bean.getResultCode() == 0) {
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                            // A null noDare means the view has been destroyed, so the visibility
                            // updates are skipped.
                            if (noDare == null) {
                                return;
                            }
                            // An empty list after appending shows the no-data image and hides the
                            // footer frame.
                            if (mList.size() == 0) {
                                noDare.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                noDare.setVisibility(View.GONE);
                                // Fewer than ten items marks the last page. Example: 23
                                // collections give pages of 10, 10 and 3; on the third, 3 != 10,
                                // so UtilBox.SurplusHeight is asked with the row height px_272 and
                                // 23 rows. When it returns true the frame is shown and
                                // setNoData(false); otherwise the frame is hidden and
                                // setNoData(true).
                                if (bean.getData().size() != 10) {
                                    if (UtilBox.SurplusHeight(getActivity(), R.dimen.px_272, mList.size())) {
                                        flayoutRecruit.setVisibility(View.VISIBLE);
                                        mAdapter.setNoData(false);
                                    } else {
                                        flayoutRecruit.setVisibility(View.GONE);
                                        mAdapter.setNoData(true);
                                    }
                                } else {
                                    // A full page of ten may have more after it, so the frame
                                    // stays hidden and setNoData(false), even when the last page
                                    // happens to hold exactly ten.
                                    flayoutRecruit.setVisibility(View.GONE);
                                    mAdapter.setNoData(false);
                                }
                            }
                        } else if (page > 1 && CollectSeekerFragment.this.page == page) {
                            CollectSeekerFragment.this.page--;
                        }
                    }
                });
    }


    /**
     * 创建菜单
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor))
                    .setText("取消收藏")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_160))
                    .setHeight((int) getResources().getDimension(R.dimen.px_272));
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
        }
    };

    /**
     * 菜单点击监听
     */
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // adapterPosition indexes mList; collectType is passed as "1" with the row's
            // projectId.
            collect("1", mList.get(adapterPosition).getProjectId());
        }
    };


    /**
     * 取消收藏
     *
     * @param collectType 收藏类型
     * @param postId      收藏对应ID
     */
    private void collect(String collectType, String postId) {
        Map<String, String> map = new HashMap<>();
        //用户Id
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", 4 + "");
        //收藏对应ID
        map.put("collectId", postId);
        //收藏类型
        map.put("collectType", collectType);
        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(map)
                .tag(DeviceConfig.context)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(DeviceConfig.context);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("收藏", response);
                        CollectSeekerDetailsBean1 bean = new Gson().fromJson(response, CollectSeekerDetailsBean1.class);
                        // On success the list is rebuilt from page 1 rather than removing one row,
                        // so page numbering stays aligned with the server's remaining items.
                        if (bean.getResultCode() == 0) {
                            page = 1;
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            if (rvCooperation != null) {
                                // The menu is closed only while the recycler view is still bound.
                                rvCooperation.smoothCloseMenu();//关闭菜单
                            }
                            initData(1);
                        }
                        // The server's message is shown whatever the resultCode.
                        ToastUtils.showToast(getActivity(), bean.getMsg());
                    }
                });
    }
}
