/*
 * Shows an about-us page: on creation it posts type "1" to MyUrl.baomiXieyi behind a progress
 * dialog. It then renders the returned baomi content into the WebView through UtilBox.showInfo, or
 * shows the server's message as a toast when the result code is not 0.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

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

public class SeekerAboutUsActivity extends BaseActivity {


    @BindView(R.id.aboutUsWeb)
    WebView aboutUsWeb;
    @BindView(R.id.activity_seeker_about_us)
    RelativeLayout activitySeekerAboutUs;

    @Override
    public int setBaseView() {
        return R.layout.activity_seeker_about_us;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The type sent is fixed at "1" for this screen; initDate takes it as a parameter.
        initDate("1");
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    private void initDate(String type) {
        // The dialog is dismissed on both the error and response paths; in onResponse this happens
        // before parsing, so a parse failure does not leave it open.
        UtilBox.showDialog(mContext, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        OkHttpUtils.post().url(MyUrl.baomiXieyi)
                .params(map).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network failure is reported through UtilBox.TER and nothing is loaded into the
                // WebView.
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Loggers.s("关于我们", response);
                AboutUsRecruitBean bean = new Gson().fromJson(response, AboutUsRecruitBean.class);
                if (bean.getResultCode() == 0) {
                    UtilBox.showInfo(aboutUsWeb, bean.getData().getBaomi());
                } else {
                    ToastUtils.showToast(mContext, bean.getMsg());
                }
            }
        });
    }
}
