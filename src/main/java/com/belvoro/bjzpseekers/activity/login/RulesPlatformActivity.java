/*
 * Shows a rules or agreement text page whose type and title come from the launching Intent.
 * onCreate binds the views, sets the title from the "title" extra, then posts the "type" extra to
 * the protocol URL. A progress dialog is shown before the request and dismissed in both callbacks.
 * On a zero result code the returned content goes to the WebView through UtilBox.showInfo, and
 * otherwise the server message is toasted. Request errors and malformed JSON both end in
 * UtilBox.TER.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.RulesPlatformActivityBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

public class RulesPlatformActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_rules_platform;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "平台规则";
    }
    /**
     * Filled by ButterKnife.bind in onCreate, so it is null before that call and again after the
     * bindings are cleared.
     */
    @BindView(R.id.activity_rules_platform_web)
    WebView mActivityRulesPlatformWeb;
    @BindView(R.id.activity_rules_platform)
    RelativeLayout mActivityRulesPlatform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged as the request's type.
        String type = getIntent().getStringExtra("type");

        String title = getIntent().getStringExtra("title");
        setTitle(title);
        initDate(type);
    }

    private void initDate(String type) {
        // Balanced by dismissDialog in each callback, so the dialog closes on both success and
        // error.
        UtilBox.showDialog(this,"");
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // Tags the request with this activity, so the library can match the request to it by that
        // tag.
        OkHttpUtils.post().url(MyUrl.protocol)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(RulesPlatformActivity.this);

                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("规则协议", response);
                        try {
                            // Dismissed before parsing, so the dialog closes even when fromJson
                            // throws.
                            UtilBox.dismissDialog();
                            RulesPlatformActivityBean rulesPlatformActivityBean = new Gson().fromJson(response, RulesPlatformActivityBean.class);
                            // A result code of 0 is the only success case. For example, a code of
                            // 2 shows getMsg() as a short toast and leaves the WebView untouched.
                            if (rulesPlatformActivityBean.getResultCode() == 0) {
                                UtilBox.showInfo(mActivityRulesPlatformWeb,rulesPlatformActivityBean.getData().getContent());
                            } else {
                                Toast.makeText(RulesPlatformActivity.this, rulesPlatformActivityBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException e) {
                            // Malformed JSON is logged and reported the same way as a failed
                            // request.
                            e.printStackTrace();
                            UtilBox.TER(RulesPlatformActivity.this);
                        }

                    }
                });
    }

}
