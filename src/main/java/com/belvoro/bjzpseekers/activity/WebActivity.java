/*
 * Loads the full address in the "url" extra into a WebView with JavaScript on, under a title bar
 * that reads "详情".
 */
package com.belvoro.bjzpseekers.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvoro.bjzpseekers.R;

/**
 * 网页：打开 "url" 中的完整地址（启动页广告图的链接）。
 */
public class WebActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, by which point the base class has inflated activity_web
        // into the content area.
        webView = findViewById(R.id.activity_web_web);
        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接仍在本页打开
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_web;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "详情";
    }
}
