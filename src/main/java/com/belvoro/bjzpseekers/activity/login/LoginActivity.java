/*
 * Phone-and-password sign-in screen: it hides the action bar and makes the status bar transparent,
 * then checks the two fields when the login button is tapped and posts them to the login URL. A
 * reply with result code 0 is saved to shared preferences. The chat client is then logged out and
 * logged back in under the stored userId, and the user is sent to one of two main screens chosen
 * by the returned identity. The other buttons open registration, password recovery, quick login
 * and the platform rules page.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.bean.LoginActivityBean;
import com.belvoro.bjzpseekers.bean.event.MineEvent;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.ToastUtils;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.iv_login_back)
    ImageView mIvLoginBack;
    @BindView(R.id.tv_login_regist)
    TextView mTvLoginRegist;
    @BindView(R.id.lv_login_top)
    RelativeLayout mLvLoginTop;
    @BindView(R.id.iv_login_logo)
    ImageView mIvLoginLogo;
    /**
     * Phone number field. Its untrimmed text is posted to the server, while its trimmed text is
     * stored as userIdCard.
     */
    @BindView(R.id.et_login_tel)
    EditText mEtLoginTel;
    @BindView(R.id.lv_login_tel)
    LinearLayout mLvLoginTel;
    /**
     * Password field. The check needs at least 6 characters after trimming, but the untrimmed text
     * is what gets posted.
     */
    @BindView(R.id.et_login_psw)
    EditText mEtLoginPsw;
    @BindView(R.id.lv_login_psw)
    LinearLayout mLvLoginPsw;
    @BindView(R.id.tv_login_find_psw)
    TextView mTvLoginFindPsw;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_rules)
    TextView mTvRules;
    @BindView(R.id.activity_login)
    RelativeLayout mActivityLogin;
    @BindView(R.id.tv_login1)
    TextView mTvLogin1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Keeps the keyboard hidden when the screen opens and resizes the layout when the keyboard
        // appears, so the fields stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        getSupportActionBar().hide();
        // Binding must follow setContentView, because the @BindView fields and @OnClick targets
        // are looked up in the inflated layout.
        ButterKnife.bind(this);
        //设置这个Activity的状态栏是透明的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Lets the layout draw under the status bar, and LAYOUT_STABLE keeps the insets
            // steady. setStatusBarColor exists only from API 21, hence the version check.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

    }

    @OnClick({R.id.iv_login_back, R.id.tv_login_regist, R.id.tv_login_find_psw, R.id.tv_login, R.id.tv_login1, R.id.tv_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_login_back:
                finish();
                break;
            case R.id.tv_login_regist:
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_login_find_psw:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.tv_login:
                // The checks run in order and stop at the first failure: empty phone, then empty
                // password, then a password shorter than 6 characters. For example, "  abc  "
                // trims to 3 characters and is rejected.
                if (TextUtils.isEmpty(mEtLoginTel.getText().toString().trim())) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mEtLoginPsw.getText().toString().trim())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                } else if (mEtLoginPsw.getText().toString().trim().length() < 6) {
                    Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                } else {
                    login();
                }
                break;
            case R.id.tv_login1:
                startActivity(new Intent(this, FastLoginActivity.class));
                break;
            case R.id.tv_rules:
                // Opens the rules screen with the extras type "9" and the title 平台规则.
                startActivity(new Intent(LoginActivity.this, RulesPlatformActivity.class).putExtra("type", "9").putExtra("title", "平台规则"));
                break;
        }
    }


    //登录
    private void login() {

        // The progress dialog stays up until onResponse or onError dismisses it, and the keyboard
        // is closed before the request goes out.
        UtilBox.showDialog(this, "");
        UtilBox.hideSoftInputFromWindow(this);
        final Map<String, String> params = new HashMap<>();
        params.put("phoneNumber", mEtLoginTel.getText().toString());
        params.put("passWord", mEtLoginPsw.getText().toString());
        // The request is tagged with this activity, so it can be matched by tag in OkHttpUtils.
        OkHttpUtils
                .post()
                .url(MyUrl.login)
                .params(params)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(LoginActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Loggers.s("登录", response);
                        // The server's msg is toasted for every parsed reply, success or not. Only
                        // resultCode 0 continues to the saving and navigation steps.
                        LoginActivityBean bean = new Gson().fromJson(response, LoginActivityBean.class);
                        Toast.makeText(LoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                        if (bean.getResultCode() == 0) {
                            // userId must be saved before logoutHuanXin runs, because loginHuanXin
                            // reads it back from preferences as the chat user name.
                            SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId());
                            SharedPreferenceUtil.SaveData("onlyId", bean.getData().getOnlyId());
                            SharedPreferenceUtil.SaveData("userIdentity", bean.getData().getUserIdentity());
                            SharedPreferenceUtil.SaveData("lookCreation", bean.getData().getIsLookCreation());
                            SharedPreferenceUtil.SaveData("userIdCard", mEtLoginTel.getText().toString().trim());
                            // The chat logout and login run through asynchronous callbacks, so
                            // they can still be in progress after this screen has switched and
                            // finished.
                            logoutHuanXin();
                            if (bean.getData().getUserIdentity()!=null) {
                                // Identity "1" posts MainRecruitFinish and opens MainActivity.
                                // Identity "2" posts MineEvent and MainFinish and opens
                                // MainRecruitActivity. Any other value opens nothing, but the
                                // screen still finishes.
                                switch (bean.getData().getUserIdentity()) {
                                    case "1":
                                        EventBus.getDefault().post(new RefreshEvent("MainRecruitFinish"));
                                        startActivity(new Intent(LoginActivity.this, MainActivity.class).putExtra("type", 0));
                                        Loggers.s("Login", "求职者登录");
                                        break;
                                    case "2":
                                        EventBus.getDefault().post(new MineEvent());
                                        EventBus.getDefault().post(new RefreshEvent("MainFinish"));
                                        startActivity(new Intent(LoginActivity.this, MainRecruitActivity.class).putExtra("type", 0));
                                        Loggers.s("Login", "招聘者登录");
                                        break;
                                }
                            }else {
                                // When the identity is null, the msg is shown a second time and no
                                // main screen is opened.
                                ToastUtils.showToast(LoginActivity.this,bean.getMsg());
                            }

                            // This runs for every reply with code 0, whatever the identity, so the
                            // login screen closes even if no other screen was started.
                            finish();
                        }
                    }
                });
    }


    private void logoutHuanXin() {

        // Both onSuccess and onError go on to loginHuanXin, so a failed logout never stops the
        // chat login.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                loginHuanXin();
                Log.e("环信登录", "退出成功！");

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("环信登录", "退出失败！");
                loginHuanXin();


            }
        });

    }


    private void loginHuanXin() {

        // The chat user name is the userId stored by the login reply. All chat accounts use this
        // same fixed password, which is also the one createAccount uses below.
        EMClient.getInstance().login(SharedPreferenceUtil.getStringData("userId"), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
            @Override
            public void onSuccess() {
                // Loads the groups and conversations into memory once the chat login succeeds.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("环信登录", "登录聊天服务器成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("环信登录", "登录聊天服务器失败！" + message + code);
                // 204: the chat account does not exist yet, so register it and log in again
                if (code == 204) {
                    // createAccount is a blocking call, so it runs on a new thread. Once the
                    // account exists, loginHuanXin is called again. A HyphenateException is only
                    // logged, and no further attempt is made.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().createAccount(SharedPreferenceUtil.getStringData("userId"), "CHAT_PASSWORD_PLACEHOLDER");
                                loginHuanXin();
                            } catch (HyphenateException e) {
                                Log.e("环信登录", "run: " + e.toString());
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });

    }


}
