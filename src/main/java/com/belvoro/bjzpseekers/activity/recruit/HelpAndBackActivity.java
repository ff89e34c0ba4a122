/*
 * Shows a list of help topics loaded from the server, plus links to online support and a full
 * topic list. onCreate binds the views and wires an adapter over the shared list field, then calls
 * initDate. The response callback of initDate appends items to that same list and refreshes the
 * adapter. Item taps read the list by position, so they act only on rows that have already been
 * loaded.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.ChatActivity;
import com.belvoro.bjzpseekers.activity.HelpAndBackListActivity;
import com.belvoro.bjzpseekers.activity.HelpDetailActivity;
import com.belvoro.bjzpseekers.adapter.HelpAndBackAdapter;
import com.belvoro.bjzpseekers.bean.HelpAndBackBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.OnItemClickListener;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpAndBackActivity extends BaseActivity {

    @BindView(R.id.HelpAndBack_rv)
    RecyclerView HelpAndBackRv;
    @BindView(R.id.HelpAndBack_phone_change_ll)
    LinearLayout HelpAndBackPhoneChangeLl;
    @BindView(R.id.HelpAndBack_look_more_ll)
    LinearLayout HelpAndBackLookMoreLl;
    @BindView(R.id.activity_help_and_back)
    NestedScrollView activityHelpAndBack;
    @BindView(R.id.HelpAndBack_on_line_customer_ll)
    LinearLayout HelpAndBackOnLineCustomerLl;

    HelpAndBackAdapter helpAndBackAdapter;
    /**
     * Backing data for the adapter. It grows only through addAll in the response callback, and the
     * item click handler indexes into it by the tapped position.
     */
    List<HelpAndBackBean.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Set from the response's data object on each successful load.
     */
    private String serviceId;
    /**
     * Sent as the page request parameter, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView stay null until this runs, so it must come before the
        // RecyclerView setup below.
        ButterKnife.bind(this);
        helpAndBackAdapter = new HelpAndBackAdapter(this, list);
        HelpAndBackRv.setLayoutManager(new LinearLayoutManager(this));
        HelpAndBackRv.setAdapter(helpAndBackAdapter);
        // The adapter reports the tapped child view. Only taps on item_HelpAndBack_ll do anything:
        // they open HelpDetailActivity with that row's detail text under the extra key "detail".
        helpAndBackAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_HelpAndBack_ll:
                        startActivity(new Intent(HelpAndBackActivity.this, HelpDetailActivity.class).putExtra("detail", list.get(position).getDetail()));
                        break;
                }
            }
        });
        initDate();
    }

    /**
     * Requests one page of six help items. The dialog is shown first and dismissed in both
     * callbacks, so it closes whether the request fails or succeeds; the error path shows no
     * message.
     */
    private void initDate() {
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        // Form values travel as strings, so page 1 is sent as "1".
        map.put("page", page + "");
        map.put("pageSize", "6");
        OkHttpUtils.post().url(MyUrl.helpAndBack).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Log.e("shiresponse", "helpAndBack :  " + response);
                // A resultCode of 0 marks success: the page's items are appended after any earlier
                // ones rather than replacing them, serviceId is kept, and the adapter is told to
                // redraw. Any other code shows the server's msg as a toast.
                HelpAndBackBean helpAndBackBean = new Gson().fromJson(response, HelpAndBackBean.class);
                if (helpAndBackBean.getResultCode() == 0) {
                    list.addAll(helpAndBackBean.getData().getData());
                    serviceId = helpAndBackBean.getData().getServiceId();
                    helpAndBackAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(HelpAndBackActivity.this, helpAndBackBean.getMsg());
                }

            }
        });
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_help_and_back;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "帮助与反馈";
    }


    /**
     * One handler serves three views and picks its action by view id. A tap on the phone change
     * row matches a case with no action.
     */
    @OnClick({R.id.HelpAndBack_on_line_customer_ll, R.id.HelpAndBack_phone_change_ll, R.id.HelpAndBack_look_more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.HelpAndBack_on_line_customer_ll:
                // The chat screen is told it was opened from "server", with "0" passed as
                // huanxinId.
                startActivity(new Intent(mContext, ChatActivity.class).putExtra("from", "server").putExtra("huanxinId", "0"));
                break;
            case R.id.HelpAndBack_phone_change_ll:
                break;
            case R.id.HelpAndBack_look_more_ll:
                startActivity(new Intent(mContext, HelpAndBackListActivity.class));
                break;
        }
    }
}
