/*
 * Displays one help answer: onCreate reads the "detail" extra that HelpAndBackListActivity puts on
 * the Intent and, when it is present, passes it with the bound WebView to UtilBox.showInfo.
 */
package com.belvoro.bjzpseekers.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.utils.UtilBox;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.activity_help_detail_web)
    WebView mActivityHelpDetailWeb;
    @BindView(R.id.activity_help_detail)
    RelativeLayout mActivityHelpDetail;

    private String detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        detail = getIntent().getStringExtra("detail");
        // Without the extra, the WebView is left empty and nothing is loaded.
        if (detail != null) {
            UtilBox.showInfo(mActivityHelpDetailWeb, detail);
        }

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_help_detail;
    }


    @Override
    public boolean showTitle() {
        return true;
    }


    @Override
    public String setTitleText() {
        return "问题详情";
    }
}
