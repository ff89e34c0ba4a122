/*
 * Shows a paged list of the user's saved resumes, with pull-to-refresh, load-more, opening a
 * resume's detail screen and unfavouriting with a confirmation dialog. initData posts the current
 * page to the recruiter collect-list endpoint, parses the reply with fastjson and merges the rows
 * into the list that ResumeAdapter shares. Refresh, load-more, a CollectEvent with tag 2 and a
 * successful unfavourite all set page and then call initData. Views and the EventBus registration
 * are set up in onCreateView and released in onDestroyView, so late callbacks check the bound
 * views for null.
 */
package com.belvoro.bjzpseekers.fragment.recruit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.recruit.ActorDetailsActivity;
import com.belvoro.bjzpseekers.adapter.recruit.ResumeAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.CollectResumeListBean;
import com.belvoro.bjzpseekers.bean.event.CollectEvent;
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

/**
 * 简历
 */
public class ResumeFragment extends Fragment {
    @BindView(R.id.rv_resume)
    RecyclerView rvResume;
    @BindView(R.id.refresh_resume)
    TwinklingRefreshLayout refreshResume;
    @BindView(R.id.iv_resume_noData)
    ImageView ivResumeNoData;
    /**
     * One-based page sent with each list request. It is reset to 1 for full reloads and raised by
     * one for load-more.
     */
    int page = 1;
    Context mContext;
    ResumeAdapter resumeAdapter;
    /**
     * The adapter is given this same list instance, so callbacks change what is shown by editing
     * the list and then notifying the adapter.
     */
    List<CollectResumeListBean.DataBean> list;
    @BindView(R.id.include_llayout_noData)
    LinearLayout mIncludeLlayoutNoData;
    Unbinder unbinder;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registration is undone in onDestroyView, so collect events only reach this fragment
        // while its view exists.
        EventBus.getDefault().register(this);
        initView();
        initClick();
        initData();
        return thisView;
    }

    @Subscribe
    public void onRefresh(CollectEvent collectEvent) {
        // Only events with tag 2 reload this list. For example, an event with tag 1 leaves the
        // page and rows unchanged.
        if (collectEvent.getTag() == 2) {
            page = 1;
            initData();
        }
    }

    private void initView() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        LoadingView loadingView = new LoadingView(mContext);
        refreshResume.setHeaderView(sinaRefreshView);
        refreshResume.setBottomView(loadingView);
        list = new ArrayList<>();
        resumeAdapter = new ResumeAdapter(mContext, list);
        rvResume.setLayoutManager(new LinearLayoutManager(mContext));
        rvResume.setAdapter(resumeAdapter);
    }

    private void initClick() {
        refreshResume.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The next page is requested right away. The error and non-zero result paths lower
                // page again when it is above 1.
                page++;
                initData();
            }
        });
        resumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                switch (v.getId()) {
                    case R.id.item_llayout_resume://跳转详情
                        startActivity(new Intent(mContext, ActorDetailsActivity.class)
                                .putExtra("peopleId", list.get(position).getPeopleId() + ""));
                        break;
                    case R.id.collectIv://收藏
                        // The unfavourite request runs only when the dialog's confirm button is
                        // clicked.
                        new Dialog(mContext, "确定", "确定取消收藏？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                collectPeople(list.get(position).getPeopleId() + "");
                            }
                        });
                        break;

                }
            }
        });

    }
    /**
     * 取消收藏
     */
    private void collectPeople(String id) {
        HashMap<String,String> params=new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type","0");
        params.put("collectId",id);
        params.put("collectType","1");
        // Requests are tagged with the fragment itself, while ProjectCooperationFragment tags them
        // with the context.
        OkHttpUtils.post().url(MyUrl.collect).params(params).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
            }

            @Override
            public void onResponse(String response) {
                Log.e("取消收藏", "onResponse: "+response );
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                // A successful unfavourite reloads from page 1, so the removed resume disappears
                // from the list returned by the server.
                if (baseBean.getResultCode()==0){
                    page = 1;
                    initData();
                }
            }
        });
    }

    /**
     * 简历收藏列表
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("page", page + "");
        map.put("rows", "10");
        OkHttpUtils.post().url(MyUrl.RECRUITER_COLLECT_LIST).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (refreshResume != null) {
                    refreshResume.finishRefreshing();
                    refreshResume.finishLoadmore();
                }
                // Lowers page after a failed load-more, so the next attempt asks for the same page
                // again. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                Log.e("简历收藏列表", "onError: " + e.toString());
                UtilBox.TER(getActivity());
            }

            @Override
            public void onResponse(String response) {
                Log.e("简历收藏列表", "onResponse: " + response);
                if (refreshResume != null) {
                    refreshResume.finishRefreshing();
                    refreshResume.finishLoadmore();
                }
                CollectResumeListBean collectResumeListBean = JSON.parseObject(response, CollectResumeListBean.class);
                if (collectResumeListBean.getResultCode() == 0) {
                    // Page 1 replaces the rows, and later pages are appended.
                    if (page == 1) {
                        list.clear();
                    }
                    list.addAll(collectResumeListBean.getData());
                    resumeAdapter.notifyDataSetChanged();
                    // The list and adapter are updated before this check, but the visibility
                    // changes below need bound views. After unbind ivResumeNoData is null, so the
                    // method returns at this point.
                    if (ivResumeNoData == null) {
                        return;
                    }
                    // An empty list shows the no-data image and hides both the included no-data
                    // layout and the flayoutRecruit frame.
                    if (list.size()==0){
                        ivResumeNoData.setVisibility(View.VISIBLE);
                        mIncludeLlayoutNoData.setVisibility(View.GONE);
                        flayoutRecruit.setVisibility(View.GONE);
                    }else {
                        ivResumeNoData.setVisibility(View.GONE);
                        // With rows present, the included layout is made visible and the no-data
                        // image is hidden.
                        mIncludeLlayoutNoData.setVisibility(View.VISIBLE);
                        // A page with exactly the 10 requested rows hides the frame. A shorter
                        // page uses SurplusHeight with the row height dimension and the total row
                        // count to choose between showing the frame and setting the adapter's
                        // no-data flag.
                        if (collectResumeListBean.getData().size()!=10){
                            if (UtilBox.SurplusHeight(getActivity(),R.dimen.px_224,list.size())){
                                flayoutRecruit.setVisibility(View.VISIBLE);
                                resumeAdapter.setNoData(false);
                            }else {
                                flayoutRecruit.setVisibility(View.GONE);
                                resumeAdapter.setNoData(true);
                            }
                        }else {
                            flayoutRecruit.setVisibility(View.GONE);
                            resumeAdapter.setNoData(false);
                        }
                    }

                } else if (page > 1) {
                    // A non-zero result code on a later page rolls page back by one, as the error
                    // path does.
                    page--;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing the bindings here nulls the view fields, which the callbacks in initData check
        // before they update the UI.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

}
