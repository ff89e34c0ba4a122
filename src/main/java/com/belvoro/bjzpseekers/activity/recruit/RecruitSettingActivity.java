/*
 * Settings screen for the recruiter side. It shows the installed app version, opens the profile,
 * account security and about screens from their rows, and handles logout. Logout happens only
 * after the confirm dialog: it overwrites the stored userId and starts an asynchronous chat-client
 * logout. It then posts one plain and three sticky events, opens MainActivity and finishes this
 * screen.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.popupwindow.Dialog;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class RecruitSettingActivity extends BaseActivity {

    @BindView(R.id.setting_user_info_ll)
    LinearLayout settingUserInfoLl;
    @BindView(R.id.setting_account_safe_ll)
    LinearLayout settingAccountSafeLl;

    @BindView(R.id.setting_about_us_ll)
    LinearLayout settingAboutUsLl;

    @BindView(R.id.setting_login_out)
    TextView settingLoginOut;
    @BindView(R.id.setting_up_version_tv)
    TextView settingUpVersionTv;

    @BindView(R.id.setting_up_version_ll)
    LinearLayout settingUpVersionLl;
    @BindView(R.id.activity_recruit_setting)
    LinearLayout activityRecruitSetting;
    /**
     * Starts as "" so that getVersion still receives a non-null string when the package lookup
     * throws.
     */
    private String versionName = "";
    private int nowVersionCode;
    private String upUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 获取packagemanager的实例
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
            versionName = pi.versionName;
            nowVersionCode = pi.versionCode;
            // A null or empty version name falls back to the label "版本1.0".
            if (versionName == null || versionName.length() <= 0) {
                settingUpVersionTv.setText("版本1.0");
            } else {
                settingUpVersionTv.setText("版本" + versionName);
            }
        } catch (Exception e) {
            // A failed lookup is only logged; the version label then keeps whatever text the
            // layout gave it.
            Log.e("VersionInfo", "Exception", e);
        }

        getVersion(versionName);

    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recruit_setting;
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
     * One handler serves all five bound ids and dispatches on the clicked view's id.
     */
    @OnClick({R.id.setting_user_info_ll, R.id.setting_account_safe_ll, R.id.setting_about_us_ll, R.id.setting_login_out,  R.id.setting_up_version_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.setting_user_info_ll:
                startActivity(new Intent(this, PersonalInformationRecruitActivity.class));
                break;
            case R.id.setting_account_safe_ll:
                startActivity(new Intent(this, AccountSecurityRecruitActivity.class));
                break;
            case R.id.setting_about_us_ll:
                startActivity(new Intent(this, AboutUsRecruitActivity.class).putExtra("type","1"));
                break;
            case R.id.setting_login_out:

                new Dialog(this, "确定", "确定退出登录?", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored userId is overwritten before the events are posted and the
                        // main screen is opened.
                        SharedPreferenceUtil.SaveData("userId","");

                        //环信退出登录
                        EMClient.getInstance().logout(false, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                Log.e("环信登录","退出成功！");
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }

                            @Override
                            public void onError(int code, String message) {
                                Log.e("环信登录","退出失败！" + message);
                            }
                        });


                        Toast.makeText(mContext, "退出登录", Toast.LENGTH_SHORT).show();

                        // Sticky posts are kept by the bus and also reach subscribers that
                        // register later. The MineEvent post is not sticky and reaches only
                        // subscribers registered at this moment.
                        EventBus.getDefault().post(new MineEvent());
                        EventBus.getDefault().postSticky(new RefreshEvent("checkHomeFragment"));
                        EventBus.getDefault().postSticky(new RefreshEvent("checkOneFragment"));
                        EventBus.getDefault().postSticky(new RefreshEvent("MainRecruitFinish"));

                        startActivity(new Intent(mContext, MainActivity.class));
                        // Finishing removes this settings screen, so Back from MainActivity does
                        // not return to it after logout.
                        finish();
                    }
                });

                break;
        }
    }





    private void getVersion(String versionName) {

    }


}
