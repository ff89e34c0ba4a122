/*
 * Shows a paged list of collected recruitment posts with pull-to-refresh, load-more and a swipe
 * action that removes a post from the collection. initDate posts a page request with the stored
 * userId and ten rows per page, appends the parsed rows to mList, which the adapter reads
 * directly, and then sets the empty image, the footer frame and the adapter's no-data flag. The
 * page field moves only when a reply succeeds. A pull-to-refresh, an EventBus message of type
 * updateRecruitmentSeekerFragment and a successful uncollect each clear mList and reload page 1.
 * Tapping a row opens a details screen with that post's id.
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
import com.belvoro.bjzpseekers.activity.seekers.CollectSeekerDetailsActivity;
import com.belvoro.bjzpseekers.adapter.RecruitmentSeekerFragmentAdapter;
import com.belvoro.bjzpseekers.bean.CollectSeekerDetailsBean1;
import com.belvoro.bjzpseekers.bean.EventMessage;
import com.belvoro.bjzpseekers.bean.RecruitmentSeekerFragmentBean;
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

public class RecruitmentSeekerFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.activity_recruitment_recycleview)
    SwipeMenuRecyclerView mActivityRecruitmentRecycleview;
    RecruitmentSeekerFragmentAdapter mAdapter;
    /**
     * Last page that loaded successfully. Load-more asks for page + 1, and a successful reply
     * stores the requested number here, so a failed load-more leaves it unchanged.
     */
    private int page = 1;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout mRefresh;

    @BindView(R.id.activity_recruitment_no)
    ImageView noDare;

    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;

    Context mContext;
    /**
     * Backing list shared with the adapter by reference. Every change here has to be followed by
     * notifyDataSetChanged, and both swipe and click positions index into it.
     */
    List<RecruitmentSeekerFragmentBean.DataBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_recruitment_seeker, container, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getActivity();
        // Paired with unregistering in onDestroyView, so refresh events arrive only while the
        // fragment's view exists.
        EventBus.getDefault().register(this);
        // The fragment object, and with it mList and page, can outlive a destroyed view. Without
        // this reset, a recreated view would append page 1 after the old rows.
        page = 1;
        mList.clear();
        // The request is asynchronous, so its reply is handled after initView below has created
        // mAdapter, even though the load starts first.
        initDate(page);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound views are null, which is why the network callbacks check
        // mRefresh, noDare and the recycler view before touching them.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refalsh(EventMessage message) {
        // Other EventMessage types posted on the bus are ignored here.
        if ("updateRecruitmentSeekerFragment".equals(message.getType())) {
            page = 1;
            mList.clear();
            // Notifying right after clearing keeps the adapter from showing rows that are no
            // longer in mList while the reload is in flight.
            mAdapter.notifyDataSetChanged();
            initDate(page);
        }
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getActivity());
        LoadingView loadingView = new LoadingView(getActivity());
        mRefresh.setHeaderView(sinaRefreshView);//下拉刷新样式
        mRefresh.setBottomView(loadingView);//上拉加载样式

        mAdapter = new RecruitmentSeekerFragmentAdapter(getActivity(), mList);
        LinearLayoutManager liner = new LinearLayoutManager(getActivity());
        mActivityRecruitmentRecycleview.setLayoutManager(liner);
        mActivityRecruitmentRecycleview.setAdapter(mAdapter);
          /*创建菜单：*/
        mActivityRecruitmentRecycleview.setSwipeMenuCreator(swipeMenuCreator);
         /*分别为侧滑菜单设置监听器：*/
        mActivityRecruitmentRecycleview.setSwipeMenuItemClickListener(onSwipeMenuItemClickListener);
        mRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                initDate(page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The field is not changed here; onResponse stores the requested page only on
                // success. For example, if loading page 2 fails, the next pull asks for page 2
                // again.
                initDate(page + 1);
            }
        });
        mAdapter.setOnItemClicksListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_llayout_seeker_recruitment:
                        // The position indexes mList directly, so it relies on adapter positions
                        // matching list order.
                        startActivity(new Intent(getActivity(), CollectSeekerDetailsActivity.class)

                                .putExtra("postId", mList.get(position).getPostId()));
                        break;
                }
            }
        });

    }


    /**
     * The parameter shadows the page field. It is sent with 10 rows and type 1, and the fragment
     * is the request tag.
     */
    private void initDate(final int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        map.put("type", "1");

        OkHttpUtils
                .post()
                .url(MyUrl.personpostList)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Both spinners are stopped because the callback cannot tell whether a
                        // refresh or a load-more started the request.
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mRefresh != null) {
                            mRefresh.finishRefreshing();
                            mRefresh.finishLoadmore();
                        }
                        Loggers.s("收藏招聘列表", response);
                        RecruitmentSeekerFragmentBean bean = new Gson().fromJson(response, RecruitmentSeekerFragmentBean.class);
                        // noDare also serves as the check that the view is still bound. When it is
                        // null the reply is dropped and page is not advanced.
                        if (bean.getResultCode() == 0 && noDare != null) {
                            RecruitmentSeekerFragment.this.page = page;
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                            // An empty list after appending means there are no collected posts at
                            // all, so the empty image replaces the footer.
                            if (mList.size() == 0) {
                                noDare.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                noDare.setVisibility(View.GONE);
                                // Ten is the requested row count, so a shorter page is taken as
                                // the last one. For example, 23 posts end with a 3-row third page
                                // and enter this branch. SurplusHeight, given the row dimension
                                // and the row count, decides between showing the footer frame and
                                // setting the adapter's no-data flag.
                                if (bean.getData().size() != 10) {
                                    if (UtilBox.SurplusHeight(getActivity(), R.dimen.px_224, mList.size())) {
                                        flayoutRecruit.setVisibility(View.VISIBLE);
                                        mAdapter.setNoData(false);
                                    } else {
                                        flayoutRecruit.setVisibility(View.GONE);
                                        mAdapter.setNoData(true);
                                    }
                                } else {
                                    // A full page may have more rows behind it, so both end
                                    // markers stay off.
                                    flayoutRecruit.setVisibility(View.GONE);
                                    mAdapter.setNoData(false);
                                }
                            }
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
                // The right-hand menu holds one item, sized from dimension resources. The click
                // listener never reads menuPosition, so any item would uncollect.
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                        .setBackgroundColor(ContextCompat.getColor(mContext, R.color.themeColor))
                        .setText("取消收藏") // 文字
                        .setTextTypeface(Typeface.DEFAULT)
                        .setTextColor(ContextCompat.getColor(mContext, R.color.white)) //文字的颜色
                        .setWidth((int) getResources().getDimension(R.dimen.px_160))
                        .setHeight((int) getResources().getDimension(R.dimen.px_204));
                swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        }
    };

    /*分别为侧滑菜单设置监听器：*/
    private OnSwipeMenuItemClickListener onSwipeMenuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Each swipe-menu click uncollects the row at adapterPosition with collectType 1.
            collect( "1", mList.get(adapterPosition).getPostId());
        }
    };

    /**
     * Posts the collect request with type 3 for the given post id, tagged with
     * DeviceConfig.context. The reply message is toasted whether or not resultCode is 0.
     */
    private void collect(String collectType, String postId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("type", "3");
        map.put("collectId", postId);
        map.put("collectType", collectType);
        OkHttpUtils.post()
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
                        if (bean.getResultCode() == 0) {
                            // Reloading from page 1, rather than removing one row, keeps the page
                            // numbers aligned with the server list after the post disappears.
                            mList.clear();
                            mAdapter.notifyDataSetChanged();
                            if (mActivityRecruitmentRecycleview != null) {
                                // The recycler view is null once the view has been unbound.
                                mActivityRecruitmentRecycleview.smoothCloseMenu();
                            }
                            page = 1;
                            initDate(1);
                        }
                        ToastUtils.showToast(getActivity(), bean.getMsg());
                    }
                });
    }


}
