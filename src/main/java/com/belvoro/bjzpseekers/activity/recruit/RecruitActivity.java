/*
 * Shows the signed-in user's own recruitment posts in a paged list with pull-to-refresh, load-more
 * and a swipe-to-delete action. Every load goes through recruitList, which sends the current page
 * number and then replaces or appends rows in the shared list that the adapter renders. Pull-down
 * sets page to 1 and pull-up increments it; a failed or rejected request rolls the counter back. A
 * RecruitEvent from the event bus and a successful delete both reset to page 1 and reload.
 * initView must run before initClick, because initClick attaches its item listener to the adapter
 * that initView creates.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.recruit.RecruitAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.RecruitBean;
import com.belvoro.bjzpseekers.bean.event.RecruitEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.AuthenticationUtils;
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

public class RecruitActivity extends BaseActivity {

    @BindView(R.id.rv_recruit)
    SwipeMenuRecyclerView rvRecruit;
    @BindView(R.id.refresh_recruit)
    TwinklingRefreshLayout refreshRecruit;
    @BindView(R.id.tv_recruit_noData)
    ImageView tvRecruitNoData;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;

    /**
     * The same list instance is handed to the adapter, so rows change by mutating it and calling
     * notifyDataSetChanged. Item clicks and swipe deletes look up entries in it by adapter
     * position.
     */
    List<RecruitBean.DataBean> list;
    RecruitAdapter recruitAdapter;
    /**
     * 1-based page number sent to the server. It is changed before each request and decremented
     * again if that request fails, so the next load-more asks for the same page.
     */
    int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy, which stops the bus from
        // keeping the destroyed activity alive.
        EventBus.getDefault().register(this);//注册
        initView();
        initClick();
        recruitList();
        // The authentication check runs when the screen opens, but its callback is empty, so the
        // result is not used here.
        new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
            @Override
            public void state(int state) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(RecruitEvent callBack) {
        page = 1;
        recruitList();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "发布岗位";
    }

    private void initView() {
        setMoreText("发布");
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);

        refreshRecruit.setHeaderView(sinaRefreshView);
        refreshRecruit.setBottomView(loadingView);

        rvRecruit.setLayoutManager(new LinearLayoutManager(mContext));
        list = new ArrayList<>();
        recruitAdapter = new RecruitAdapter(mContext, list);
        rvRecruit.setAdapter(recruitAdapter);
        //侧滑
        rvRecruit.setSwipeMenuCreator(swipeMenuCreator);
        rvRecruit.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void moretextListener() {
        // The release screen is started only from inside the state callback, so it waits for the
        // check to report back; the state value itself is not inspected.
        new AuthenticationUtils(0, mContext, new AuthenticationUtils.AuthenticationState() {
            @Override
            public void state(int state) {
                startActivity(new Intent(mContext, ReleaseRecruitActivity.class));
            }
        });
    }

    private void initClick() {
        refreshRecruit.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                recruitList();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request is sent. If the request fails, onError
                // or a nonzero result code moves it back.
                page++;
                recruitList();
            }
        });


        recruitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the shared list, and that entry's post id is passed as the
                // "postId" extra.
                startActivity(new Intent(mContext, SeekerDetailsActivity.class)
                        .putExtra("postId",list.get(position).getPostId())
                );


            }
        });

    }

    /**
     * Sends the stored userId, the current page and a fixed row count of 10 with the request. The
     * tag ties the request to this activity's context.
     */
    private void recruitList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type","2");
        OkHttpUtils.post()
                .url(MyUrl.recruitList)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER( mContext);
                        // For example, if a load of page 3 fails, page drops back to 2, so the
                        // next pull-up requests page 3 again. Page 1 never drops to 0.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls are made whichever gesture started the request. The
                        // null check skips them if the view field has been cleared.
                        if (refreshRecruit != null) {
                            refreshRecruit.finishRefreshing();
                            refreshRecruit.finishLoadmore();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("我的招聘" + response);
                        if (refreshRecruit != null) {
                            refreshRecruit.finishRefreshing();
                            refreshRecruit.finishLoadmore();
                        }

                        RecruitBean jobDeliveryBean = new Gson().fromJson(response, RecruitBean.class);
                        // Only result code 0 changes the list. Any other code leaves the rows as
                        // they were and undoes a load-more page step.
                        if (jobDeliveryBean.getResultCode() == 0) {
                            // Page 1 replaces the contents and later pages append, so a refresh
                            // drops rows fetched earlier.
                            if (page==1) {
                                list.clear();
                            }

                            list.addAll(jobDeliveryBean.getData());
                            recruitAdapter.notifyDataSetChanged();

                            // With no rows at all, the no-data image is shown and the frame is
                            // hidden.
                            if (list.size() == 0) {
                                tvRecruitNoData.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                tvRecruitNoData.setVisibility(View.GONE);

                                // A page that does not hold exactly 10 rows is treated as the last
                                // one. For example, a first page of 3 rows reaches the height
                                // check with px_214 and a count of 3, and its result picks between
                                // showing the frame and setting the adapter's no-data flag.
                                if (jobDeliveryBean.getData().size() != 10) {
                                    if (UtilBox.SurplusHeight(RecruitActivity.this,R.dimen.px_214,list.size())) {
                                        flayoutRecruit.setVisibility(View.VISIBLE);
                                        recruitAdapter.setNoData(false);
                                    } else {
                                        flayoutRecruit.setVisibility(View.GONE);
                                        recruitAdapter.setNoData(true);
                                    }
                                } else {
                                    // A full page of 10 means more may follow, so both end-of-list
                                    // indicators are turned off.
                                    flayoutRecruit.setVisibility(View.GONE);
                                    recruitAdapter.setNoData(false);
                                }
                            }
                        } else if (page > 1) {
                            page--;
                        }
                    }

                });
    }

    /**
     * Every row gets one right-side delete item, whatever its viewType; its colours and size come
     * from resources.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor)) // 背景色
                    .setText("删除")
                    .setTextTypeface(Typeface.DEFAULT)
                    .setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    .setWidth((int) getResources().getDimension(R.dimen.px_140))
                    .setHeight((int) getResources().getDimension(R.dimen.px_194));
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };




    /**
     * menuPosition and direction are not read, so any tap on the menu opens the confirmation
     * dialog.
     */
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, final int menuPosition, final int direction) {

            new com.belvoro.bjzpseekers.popupwindow.Dialog(mContext, "确定", "确认删除该招聘信息?", new com.belvoro.bjzpseekers.popupwindow.Dialog.setOnDialogClickListener() {
                @Override
                public void onClick(View v) {
                    // The post id is read from the list when the user confirms, not when the menu
                    // is tapped.
                    DeletePublsih(list.get(adapterPosition).getPostId());
                }
            });

        }
    };


    /**
     * Sends the stored userId under the key "username" and the post id as publishId. The server's
     * message is toasted whatever the result code.
     */
    private void DeletePublsih(String publishId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("username", SharedPreferenceUtil.getStringData("userId"));
        map.put("publishId", publishId);
        map.put("type", "1");
        UtilBox.Log("删除我的招聘入参" + map);
        OkHttpUtils.post()
                .url(MyUrl.DeletePublsih)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER( mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("删除我的招聘" + response);
                        BaseBean data = new Gson().fromJson(response, BaseBean.class);
                        Toast.makeText(mContext, data.getMsg(), Toast.LENGTH_SHORT).show();
                        // On success, any open swipe menu is closed and the list reloads from page
                        // 1, so the removed row disappears and paging starts over.
                        if (data.getResultCode() == 0) {
                            rvRecruit.smoothCloseMenu();
                            page = 1;
                            recruitList();
                        }

                    }

                });
    }

}
