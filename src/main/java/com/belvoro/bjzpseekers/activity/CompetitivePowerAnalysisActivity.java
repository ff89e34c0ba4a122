/*
 * Shows a competitiveness analysis page in a WebView under a visible title bar. The address is the
 * intent's "id" extra, a relative path, appended to MyUrl.baseUrl.
 */
package com.belvoro.bjzpseekers.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.http.MyUrl;

/**
 * 竞争力分析：使用道具后打开，"id" 为职位详情返回的分析页相对地址（jzlfxUrl）。
 */
public class CompetitivePowerAnalysisActivity extends BaseActivity {

    @BindView(R.id.activity_competitive_power_analysis_web)
    WebView mWebView;
    @BindView(R.id.activity_competitive_power_analysis)
    RelativeLayout mActivityCompetitivePowerAnalysis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come after super.onCreate, because the base class inflates this layout
        // there.
        ButterKnife.bind(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(MyUrl.baseUrl + getIntent().getStringExtra("id"));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_competitive_power_analysis;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "竞争力分析";
    }
}
