/*
 * Shows a splash screen, loads a server-provided splash image and link, and after 5 seconds opens
 * the home screen chosen by the stored "userIdentity" value. Tapping the countdown text skips the
 * wait. Tapping the image, once a link has arrived, opens the home screen with a web page on top.
 * Both taps set isClick so the delayed task does nothing, and onDestroy cancels the pending
 * request and the delayed task.
 */
package com.belvoro.bjzpseekers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.bean.StartBean;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Glide.GlideUtil;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.TimeCount2;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

public class StartActivity extends BaseActivity {
    @BindView(R.id.start)
    ImageView start;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getStartUpImage();
        // The bundled image shows until the response callback replaces it with the server image,
        // if there is one.
        start.setImageResource(R.mipmap.start);
        new TimeCount2(6000, 1000, tvStartTime).start();
        handler = new Handler();
        // The routing rule is shared with both tap paths: "1" opens MainActivity, "2" opens
        // MainRecruitActivity, and null or empty opens MainActivity. Any other value opens nothing
        // before finish.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // isClick stops a second navigation when a tap has already left the screen. The
                // delayed task is removed only at destroy.
                if (!isClick) {
                    String userType = SharedPreferenceUtil.getStringData("userIdentity");
                    if (userType != null && !"".equals(userType)) {
                        if ("1".equals(userType)) {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                        } else if ("2".equals(userType)) {
                            startActivity(new Intent(StartActivity.this, MainRecruitActivity.class));
                        }
                    } else {
                        startActivity(new Intent(StartActivity.this, MainActivity.class));
                    }
                    finish();
                }
            }
        }, 5000);
    }

    /**
     * Set by either tap path so the 5-second task skips its own navigation.
     */
    boolean isClick = false;

    private Handler handler;

    @OnClick({R.id.start, R.id.tv_start_time})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                // url stays empty until getStartUpImage succeeds with a link, so image taps before
                // then, or with no link, do nothing.
                if (!TextUtils.isEmpty(url)) {
                    isClick = true;
                    String userType = SharedPreferenceUtil.getStringData("userIdentity");
                    if (userType != null && !"".equals(userType)) {
                        if ("1".equals(userType)) {
                            startActivity(new Intent(this, MainActivity.class));
                        } else if ("2".equals(userType)) {
                            startActivity(new Intent(this, MainRecruitActivity.class));
                        }
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                    // Started after the home screen, so the web page sits above it and back
                    // returns to home.
                    startActivity(new Intent(mContext, WebActivity.class).putExtra("url", url));
                    finish();
                }
                break;
            case R.id.tv_start_time:
                isClick = true;
                String userType = SharedPreferenceUtil.getStringData("userIdentity");
                if (userType != null && !"".equals(userType)) {
                    if ("1".equals(userType)) {
                        startActivity(new Intent(this, MainActivity.class));
                    } else if ("2".equals(userType)) {
                        startActivity(new Intent(this, MainRecruitActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
        }
    }

    /**
     * Link from the splash response, opened in WebActivity when the image is tapped.
     */
    String url = "";

    /**
     * Fetches the splash image and link. On resultCode 0 it loads baseImg plus the returned path
     * into the image view and stores the link. Network errors go to UtilBox.TER, and a non-zero
     * resultCode leaves the bundled image in place.
     */
    private void getStartUpImage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("", "");
        OkHttpUtils
                .post()
                .url(MyUrl.getStartUpImage)
                .params(map)
                .tag(mContext)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(mContext);
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.Log("启动页"+response);
                        StartBean bean = new Gson().fromJson(response, StartBean.class);
                        if (bean.getResultCode() == 0) {
                            // Skips the image load when mContext is null but still records the
                            // link.
                            if (mContext != null) {
                                GlideUtil.ShowImage(mContext, MyUrl.baseImg + bean.getData().getImage(), start);
                            }
                            url = bean.getData().getUrl();
                        }
                    }
                });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_start;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fetch was tagged with mContext, so cancelling by that tag drops it. Removing all
        // handler messages stops the delayed navigation once the activity is gone.
        OkHttpUtils.getInstance().cancelTag(mContext);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
