/*
 * Shows the signed-in user's collected script-service entries as a paged list, ten rows per
 * request, with pull-to-refresh and load-more. onCreateView binds the views and builds the
 * adapter, then hooks up refresh, paging and item clicks, then loads page 1. The shared page
 * counter and list are changed by refresh, load-more, the EventBus subscriber and a successful
 * un-collect, and each of these calls initData again. Responses fill the list the adapter holds
 * and switch the empty image and the footer frame. Views are released in onDestroyView, so the
 * network callbacks null-check refreshResume.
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
import com.belvoro.bjzpseekers.activity.recruit.ScriptDetailsActivity;
import com.belvoro.bjzpseekers.adapter.recruit.ScriptServiceAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.ScriptListBean;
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

public class ScriptServiceFragment extends Fragment {

    @BindView(R.id.rv_resume)
    RecyclerView rvResume;
    @BindView(R.id.refresh_resume)
    TwinklingRefreshLayout refreshResume;
    @BindView(R.id.iv_resume_noData)
    ImageView ivResumeNoData;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    Unbinder unbinder;
    Context mContext;
    /**
     * 1-based number of the next or in-flight page. Refresh resets it to 1, load-more raises it
     * before requesting, and the initData callbacks lower it again when that request fails.
     */
    int page = 1;
    /**
     * The same list instance is given to the adapter in initView, so callbacks change it in place
     * and call notifyDataSetChanged rather than handing over a new list.
     */
    List<ScriptListBean.DataBean> list;
    ScriptServiceAdapter resumeAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the refresh views, the adapter, dialogs, toasts and intents.
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, thisView);
        // Registration lets onRefresh receive CollectEvent posts. It is undone in onDestroyView.
        EventBus.getDefault().register(this);

        // initView must run before initClick, because initClick sets a listener on resumeAdapter
        // and initView is what creates it.
        initView();
        initClick();
        initData();
        return thisView;
    }

    @Subscribe
    public void onRefresh(CollectEvent collectEvent){
        if(collectEvent.getTag() == 1){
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
        resumeAdapter = new ScriptServiceAdapter(mContext, list);
        rvResume.setLayoutManager(new LinearLayoutManager(mContext));
        rvResume.setAdapter(resumeAdapter);
    }


    private void initClick() {
        refreshResume.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Back to the first page; the response then clears the list, because the captured
                // requestPage is 1.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is raised before the request. For example, if going from page 2 to 3
                // fails, the callback lowers it back to 2, so the next load-more asks for page 3
                // again.
                ++page;
                initData();
            }
        });


        resumeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // The clicked child's id picks the action: the collect icon asks for confirmation
                // before un-collecting, and the row body opens the details screen.
                switch (v.getId()) {
                    case R.id.collectIv:
                        new Dialog(mContext, "确定", "确定取消收藏？", new Dialog.setOnDialogClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured at click time, and the list is read only
                                // when the user confirms.
                                collectPeople(list.get(position).getScriptId() + "");
                            }
                        });
                        break;
                    case R.id.item_llayout_scriptService:
                        startActivity(new Intent(mContext, ScriptDetailsActivity.class)
                                .putExtra("scriptId", "" + list.get(position).getScriptId()));
                        break;
                }
            }
        });
    }

    // 取消收藏
    private void collectPeople(String id) {
        // Posts to MyUrl.collect with type and collectType both "1", the same fields
        // HttpUtils.collection sends. The server message is toasted whatever the result code, and
        // only code 0 reloads from page 1 so the removed entry disappears.
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("type", "1");
        params.put("collectId", id);
        params.put("collectType", "1");
        OkHttpUtils
                .post()
                .url(MyUrl.collect)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("取消收藏", "onResponse: " + response);
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (baseBean.getResultCode() == 0) {
                            page = 1;
                            initData();
                        }
                    }
                });
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        // A snapshot of the page this request asks for. The callbacks compare it with page, which
        // refresh or load-more may change while the request is in flight, and roll back only if it
        // is unchanged, so a refresh that reset page to 1 is not undone.
        final int requestPage = page;
        map.put("page", page + "");
        // The page size. onResponse compares the returned row count with 10 to tell whether this
        // was the last page.
        map.put("rows", "10");
        OkHttpUtils
                .post()
                .url(MyUrl.COLLECT_SCRIPT_LIST)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // onDestroyView's unbind sets the view fields to null, so a response
                        // arriving after the view is gone must not touch them.
                        if (refreshResume != null) {
                            refreshResume.finishRefreshing();
                            refreshResume.finishLoadmore();
                        }
                        // Page 1 is never rolled back, so page stays at least 1.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        Log.e("剧本服务收藏列表", "onError: " + e.toString());
                        UtilBox.TER(getActivity());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("剧本服务收藏列表", "onResponse: " + response);
                        if (refreshResume != null) {
                            refreshResume.finishRefreshing();
                            refreshResume.finishLoadmore();
                        }
                        ScriptListBean collectResumeListBean = JSON.parseObject(response, ScriptListBean.class);
                        if (collectResumeListBean.getResultCode() == 0 && refreshResume != null) {
                            // The first page replaces the contents and later pages append; for
                            // example, 10 rows and then 4 give 14 items.
                            if (requestPage == 1) {
                                list.clear();
                            }
                            list.addAll(collectResumeListBean.getData());
                            resumeAdapter.notifyDataSetChanged();

                            // No items after the merge: the no-data image is shown and the footer
                            // frame is hidden.
                            if (list.size() == 0) {
                                ivResumeNoData.setVisibility(View.VISIBLE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                ivResumeNoData.setVisibility(View.GONE);
                                // Fewer than 10 rows means the last page. UtilBox.SurplusHeight,
                                // given px_224 and the item count, then decides between showing
                                // the frame with the adapter's no-data flag off, or hiding the
                                // frame with the flag on.
                                if (collectResumeListBean.getData().size() != 10) {
                                    if (UtilBox.SurplusHeight(getActivity(),
                                            R.dimen.px_224, list.size())) {
                                        flayoutRecruit.setVisibility(View.VISIBLE);
                                        resumeAdapter.setNoData(false);
                                    } else {
                                        flayoutRecruit.setVisibility(View.GONE);
                                        resumeAdapter.setNoData(true);
                                    }
                                } else {
                                    // A full page of 10 means more rows may follow, so the
                                    // end-of-list frame and flag stay off.
                                    flayoutRecruit.setVisibility(View.GONE);
                                    resumeAdapter.setNoData(false);
                                }
                            }
                        } else if (collectResumeListBean.getResultCode() != 0 && requestPage > 1 && page == requestPage) {
                            // A non-zero result code is handled like an error for paging. A zero
                            // code that arrives after the view is destroyed neither appends nor
                            // rolls back.
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the four view fields to null, which is what the callbacks check for.
        // Unregistering stops further CollectEvent delivery.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
