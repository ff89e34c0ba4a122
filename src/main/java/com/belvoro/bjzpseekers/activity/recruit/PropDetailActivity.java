/*
 * Help screen for the competitiveness-analysis prop. onCreate binds the WebView and fills it with
 * fixed HTML text through UtilBox.showInfo. showTitle returns true and the title text is 道具说明.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.utils.UtilBox;

/**
 * 道具说明：道具商城里竞争力分析道具（type "2"）的介绍。
 */
public class PropDetailActivity extends BaseActivity {

    @BindView(R.id.prop_datail_web)
    WebView propDatailWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The text is a literal built here in code, so changing the wording means editing this
        // string.
        UtilBox.showInfo(propDatailWeb, "<h3>竞争力分析道具</h3>"
                + "<p>在职位详情页使用一个竞争力分析道具，即可查看您与应聘该职位的其他求职者相比的竞争力分析结果，了解自己的优势与不足。</p>"
                + "<p>每使用一次消耗一个道具。道具在道具商城用拼拼豆购买，拼拼豆不足时请先充值。</p>");
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_prop_detail;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "道具说明";
    }
}
