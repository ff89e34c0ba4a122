/*
 * Runs the job seeker settings screen: it shows the installed app version in a label and
 * dispatches clicks on its rows to navigation, a profile lookup or logout. The stored "userId"
 * preference ties these paths together: the profile lookup is sent only when it is non-empty, and
 * logout sets it to an empty string. The lookup posts that id to the applicant endpoint and, on
 * resultCode 0, opens the profile screen when personServer is 2 or asks for personal certification
 * otherwise. Logout, once confirmed, clears the id, signs out of the chat client without waiting,
 * closes the screen and posts refresh events for other screens.
 */
package com.belvoro.bjzpseekers.activity.seekers;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.recruit.AccountSecurityRecruitActivity;
import com.belvoro.bjzpseekers.bean.SeekerUserInfoGetBean;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.bean.event.SeekersMineEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 求职者_设置
 */

public class SeekerSettingActivity extends BaseActivity {


    @BindView(R.id.seeker_setting_user_info_ll)
    LinearLayout seekerSettingUserInfoLl;
    @BindView(R.id.seeker_setting_account_safe_ll)
    LinearLayout seekerSettingAccountSafeLl;
    @BindView(R.id.seeker_setting_about_us_ll)
    LinearLayout seekerSettingAboutUsLl;
    @BindView(R.id.seeker_setting_up_version_tv)
    TextView seekerSettingUpVersionTv;
    @BindView(R.id.seeker_setting_up_version_ll)
    LinearLayout seekerSettingUpVersionLl;
    @BindView(R.id.seeker_setting_login_out)
    TextView seekerSettingLoginOut;

    /**
     * Stays empty if reading the package info fails, so getVersion still receives a non-null
     * string.
     */
    private String versionName = "";
    private int nowVersionCode;
    private String upUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the window's current content, so the layout must be in place
        // before this line and before the label is set below.
        ButterKnife.bind(this);

        try {
            PackageManager pm = getPackageManager();
            // getPackageName()是你当前类的包名，0代表是获取版本信息
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
            nowVersionCode = pi.versionCode;

            // A missing or empty versionName falls back to a fixed label; for example "2.3" gives
            // "版本2.3", while null or "" gives "版本1.0".
            if (versionName == null || versionName.length() <= 0) {
                seekerSettingUpVersionTv.setText("版本1.0");
            } else {
                seekerSettingUpVersionTv.setText("版本" + versionName);
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }

        getVersion(versionName);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_seeker_setting;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }

    /**
     * One handler serves five ids; the version row has no case, so its click lands in default and
     * does nothing here.
     */
    @OnClick({R.id.seeker_setting_user_info_ll, R.id.seeker_setting_account_safe_ll, R.id.seeker_setting_about_us_ll, R.id.seeker_setting_up_version_ll, R.id.seeker_setting_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeker_setting_user_info_ll:
                initData2();
                break;
            case R.id.seeker_setting_account_safe_ll:
//               账号安全
                startActivity(new Intent(SeekerSettingActivity.this, AccountSecurityRecruitActivity.class));
                break;
            case R.id.seeker_setting_about_us_ll:
//                关于我们
                startActivity(new Intent(SeekerSettingActivity.this, SeekerAboutUsActivity.class));
                break;
            case R.id.seeker_setting_login_out:
//                退出登录
                new Dialog(SeekerSettingActivity.this, "确定", "确定退出登录?", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing userId first makes initData2 skip its request from now on,
                        // since TextUtils.isEmpty treats the stored empty value like a missing
                        // one.
                        SharedPreferenceUtil.SaveData("userId", "");

                        // The chat sign-out runs asynchronously and its outcome is only logged;
                        // the code below does not wait for either callback.
                        EMClient.getInstance().logout(false, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                Log.e("环信登录", "退出成功！");
                            }

                            @Override
                            public void onProgress(int progress, String status) {
                            }

                            @Override
                            public void onError(int code, String message) {
                                Log.e("环信登录", "退出失败！" + message);
                            }
                        });

                        // finish() only schedules the close, so the toast and event posts below
                        // still run.
                        finish();
                        Toast.makeText(SeekerSettingActivity.this.mContext, "退出登录", Toast.LENGTH_SHORT).show();

                        // Sticky posts stay held by EventBus, so screens that register later still
                        // receive these refresh keys; SeekersMineEvent is a plain post and reaches
                        // only current subscribers.
                        EventBus.getDefault().postSticky(new RefreshEvent("checkHomeFragment"));
                        EventBus.getDefault().postSticky(new RefreshEvent("checkOneFragment"));
                        EventBus.getDefault().post(new SeekersMineEvent());
                    }
                });
                break;
            default:
                break;
        }
    }

    private void getVersion(String versionName) {
    }

    /**
     * The binding calls this before onViewClicked(View) on each logout click; it does nothing, so
     * the logout flow lives in the other handler.
     */
    @OnClick(R.id.seeker_setting_login_out)
    public void onViewClicked() {
    }

    /**
     * 获取个人信息
     */
    private void initData2() {
        // Without a stored userId no request is sent and the click has no visible effect.
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SharedPreferenceUtil.getStringData("userId"));
            OkHttpUtils
                    .post()
                    .url(MyUrl.getJobApplicant)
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
                            UtilBox.Log("求职者个人信息" + response);
                            SeekerUserInfoGetBean bean = new Gson().fromJson(response, SeekerUserInfoGetBean.class);
                            // Only resultCode 0 is acted on; any other code ends silently. With
                            // resultCode 0, personServer 2 opens SeekerUserInfoActivity, while any
                            // other value, such as 1, shows a prompt that leads to
                            // PersonalCertificateSeekersActivity2.
                            if (bean.getResultCode() == 0) {
                                if (bean.getData().getPersonServer() == 2) {
                                    startActivity(new Intent(mContext, SeekerUserInfoActivity.class));
                                } else {
                                    new Dialog(mContext, "确定", "请进行个人认证", new Dialog.setOnDialogClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
    }

}
