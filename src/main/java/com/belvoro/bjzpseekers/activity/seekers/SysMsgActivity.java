/*
 * Shows the user's system notifications as a paged list with pull-to-refresh and load-more, and
 * lets the user accept or refuse an item. initData posts the current page number, the saved userId
 * and a fixed page size of 10. It then either replaces the list on page 1 or appends to it, and
 * switches between the list and an empty-state image. The refresh listener resets or advances page
 * before calling initData, and the failure paths step it back so a failed load-more can be
 * retried. Accepting or refusing an item posts its id and a state code, then reloads from page 1.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.adapter.SysMsgAdapter;
import com.belvoro.bjzpseekers.bean.BaseBean;
import com.belvoro.bjzpseekers.bean.SystemMsgBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SysMsgActivity extends BaseActivity {


    @BindView(R.id.rv_sys_msg)
    RecyclerView rvSysMsg;
    @BindView(R.id.refresh_sys_msg)
    TwinklingRefreshLayout refreshSysMsg;
    @BindView(R.id.flayout_recruit)
    FrameLayout flayoutRecruit;
    @BindView(R.id.activity_sys_msg)
    LinearLayout activitySysMsg;
    @BindView(R.id.iv_sys_msg_null)
    ImageView ivSysMsgNull;


    /**
     * Rows shown by the adapter. initData clears it on page 1 and appends to it on later pages,
     * and the position from an item click indexes into it.
     */
    List<SystemMsgBean.DataBean> list = new ArrayList<>();

    SysMsgAdapter adapter;
    /**
     * One-based number of the page that initData requests. It is set to 1 on refresh, incremented
     * before a load-more and decremented again when that load fails.
     */
    int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_sys_msg;
    }


    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "通知";
    }
    /**
     * Binding comes before initView because initView dereferences the bound refresh layout and
     * recycler view; the first initData call then loads page 1.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        LoadingView loadingView = new LoadingView(this);
        refreshSysMsg.setHeaderView(headerView);
        refreshSysMsg.setBottomView(loadingView);
        refreshSysMsg.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes the response handler clear the list before adding, so a
                // refresh replaces rows instead of appending duplicates.
                page = 1;
                initData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request, and the error or nonzero-result path steps it back.
                // Example: after page 2, load-more asks for page 3; a failure returns page to 2,
                // so the next load-more asks for page 3 again.
                page++;
                initData();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new SysMsgAdapter(this, list);
        rvSysMsg.setLayoutManager(manager);
        rvSysMsg.setAdapter(adapter);

        // Only the refuse and accept child views act: refuse sends state "2" and accept sends
        // state "1". A click from any other view id falls through the switch and does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_refused_item_sys_msg:
                        dealResume("2", position);
                        break;

                    case R.id.tv_ok_item_sys_msg:
                        dealResume("1", position);
                        break;
                }
            }
        });
    }


    /**
     * Posts the message id taken from list at position, together with the state code. position
     * must be a valid index into list at click time, or get throws. Whatever result the reply
     * carries, the list is reloaded from page 1 and the reply's message is shown as a toast.
     */
    private void dealResume(String type, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sysMessageId", list.get(position).getId() + "");
        params.put("state", type);

        OkHttpUtils
                .post()
                .url(MyUrl.DEAL_APPLY_RESUME)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {

                        Log.e("处理面试通知", "onResponse: " + e.toString());
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.e("处理面试通知", "onResponse: " + response);
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        // Reloading from page 1 rebuilds the whole list from the server rather
                        // than patching the handled row locally.
                        page = 1;
                        initData();
                        Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Requests one page of ten rows for the saved user. The response handler uses the same page
     * size to tell a final page from a full one.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("page", page + "");
        params.put("rows", "10");

        OkHttpUtils
                .post()
                .url(MyUrl.GET_SYSTEM_MSG)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        // Only load-more pages are stepped back; page 1 stays at 1, so a retry
                        // still clears the list.
                        if (page > 1)
                            page--;
                        // Both spinners are stopped whichever one started the request, with a null
                        // guard in case the bound layout field is gone when the callback runs.
                        if (refreshSysMsg != null) {
                            refreshSysMsg.finishRefreshing();
                            refreshSysMsg.finishLoadmore();
                        }
                        Log.e("系统消息", "onResponse: " + e.toString());

                    }

                    @Override
                    public void onResponse(String response) {
                        if (refreshSysMsg != null) {
                            refreshSysMsg.finishRefreshing();
                            refreshSysMsg.finishLoadmore();
                        }
                        Log.e("系统消息", "onResponse: " + response);
                        final SystemMsgBean systemMsgBean = JSON.parseObject(response, SystemMsgBean.class);
                        // Any nonzero result code leaves the list as it was, stops the spinners
                        // and steps a load-more page back.
                        if (systemMsgBean.getResultCode() != 0 && page > 1)
                            page--;
                        // On success, page 1 replaces the list and later pages append to it. An
                        // empty combined list switches to the empty-state image and hides both the
                        // list and the footer frame.
                        if (systemMsgBean.getResultCode() == 0) {
                            if (page == 1)
                                list.clear();
                            list.addAll(systemMsgBean.getData());
                            adapter.notifyDataSetChanged();
                            if (list.size() == 0) {
                                ivSysMsgNull.setVisibility(View.VISIBLE);
                                rvSysMsg.setVisibility(View.GONE);
                                flayoutRecruit.setVisibility(View.GONE);
                            } else {
                                ivSysMsgNull.setVisibility(View.GONE);
                                rvSysMsg.setVisibility(View.VISIBLE);
                                // The footer decision is deferred by 1000 ms, so it reads the
                                // recycler view's scroll range after the adapter change rather
                                // than in the same pass.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A page of exactly 10 rows may have more behind it, so
                                        // the footer frame stays hidden and no-data is false. Any
                                        // other count, such as 4, means this was the last page.
                                        // UtilBox.SurplusHeight2 then gets the scroll range and
                                        // the px_88 dimension in pixels. A true result shows the
                                        // footer frame and clears no-data; false hides it and sets
                                        // no-data.
                                        if (systemMsgBean.getData().size() != 10) {

                                            if (UtilBox.SurplusHeight2(SysMsgActivity.this, rvSysMsg.computeVerticalScrollRange(),
                                                    (int) getResources().getDimension(R.dimen.px_88))) {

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
                        }
                    }
                });

    }
}
