/*
 * Shows a confidentiality agreement page. On creation it binds the WebView, shows a progress
 * dialog and posts type "3" to MyUrl.baomiXieyi. A reply with result code 0 has its baomi text
 * rendered into the WebView through UtilBox.showInfo; any other code shows the server's message as
 * a toast. Layout and title come from the hook overrides at the end.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.AboutUsRecruitBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class SecrecyActivity extends BaseActivity {

    @BindView(R.id.secrecyWeb)
    WebView secrecyWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because the response callback writes into secrecyWeb, which
        // is null until bound.
        initDate("3");

    }

    /**
     * Sends the given type as the only form parameter and tags the request with this activity.
     */
    private void initDate(String type) {
        UtilBox.showDialog(this,"");
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.baomiXieyi).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
            }
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed first in both callbacks, so it closes even if parsing
                // the response below throws.
                UtilBox.dismissDialog();
                Loggers.s("关于我们",response);
                AboutUsRecruitBean bean = new Gson().fromJson(response, AboutUsRecruitBean.class);
                // Only result code 0 counts as success; any other code shows bean.getMsg(). A
                // network error only closes the dialog and shows no message.
                if (bean.getResultCode() == 0) {
                    UtilBox.showInfo(secrecyWeb,bean.getData().getBaomi());
                } else {
                    ToastUtils.showToast(SecrecyActivity.this,bean.getMsg());
                }
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_secrecy;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "保密协议";
    }
}
