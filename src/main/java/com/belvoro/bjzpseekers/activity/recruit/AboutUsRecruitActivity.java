/*
 * Loads a confidentiality agreement text from the server and shows it in a WebView. onCreate binds
 * the views, retitles the page when the "type" extra is "3", and posts that type to the agreement
 * URL while a progress dialog is shown. Each callback dismisses the dialog. A zero result code
 * shows getData().getBaomi() through UtilBox.showInfo, any other code toasts the server message,
 * and a request error is reported with UtilBox.TER.
 */
package com.belvoro.bjzpseekers.activity.recruit;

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

public class AboutUsRecruitActivity extends BaseActivity {

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "关于我们";
    }
    /**
     * Filled by ButterKnife.bind in onCreate and used by onResponse as the target for the
     * agreement text.
     */
    @BindView(R.id.activity_about_us_recruit_web)
    WebView mActivityAboutUsRecruitWeb;
    @BindView(R.id.activity_about_us_recruit)
    RelativeLayout mActivityAboutUsRecruit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // Comparing from the constant side is null-safe, so a missing extra keeps the title from
        // setTitleText.
        if ("3".equals(type)) {
            setTitle("保密协议");
        }
        initDate(type);
    }

    private void initDate(String type) {
        UtilBox.showDialog(this, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        // The type is sent unchanged, including null when the extra was absent.
        OkHttpUtils.post().url(MyUrl.baomiXieyi)
                .params(map)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog is dismissed before the body is logged and parsed.
                        UtilBox.dismissDialog();
                        Loggers.s("关于我们", response);
                        AboutUsRecruitBean aboutUsRecruitBean = new Gson().fromJson(response, AboutUsRecruitBean.class);
                        // Only resultCode 0 counts as success. For example, a code of 1 shows
                        // getMsg() through ToastUtils and leaves the WebView untouched.
                        if (aboutUsRecruitBean.getResultCode() == 0) {
                            UtilBox.showInfo(mActivityAboutUsRecruitWeb,aboutUsRecruitBean.getData().getBaomi());
                        } else {
                            ToastUtils.showToast(AboutUsRecruitActivity.this, aboutUsRecruitBean.getMsg());
                        }

                    }
                });
    }

}
