/*
 * Runs the phone sign-up screen: it sends a verification code by SMS, then submits registration,
 * stores the returned account in SharedPreferenceUtil and opens the main screen for the user's
 * identity. Clicks go through onViewClicked, which validates the input and then calls getCode or
 * goLogin. On success goLogin saves userId before logoutHuanXin runs, because loginHuanXin reads
 * it back from preferences once the chat client has logged out. initViews adds four identical text
 * watchers that only recolour the register button. The type intent extra is read in onCreate and
 * sent as the "identifier" parameter.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.activity.MainActivity;
import com.belvoro.bjzpseekers.activity.MainRecruitActivity;
import com.belvoro.bjzpseekers.activity.recruit.PersonalInformationRecruitActivity;
import com.belvoro.bjzpseekers.activity.seekers.PersonalCertificateSeekersActivity2;
import com.belvoro.bjzpseekers.bean.LoginActivityBean;
import com.belvoro.bjzpseekers.bean.Regist2ActivityBean2;
import com.belvoro.bjzpseekers.bean.event.RefreshEvent;
import com.belvoro.bjzpseekers.http.MyUrl;
import com.belvoro.bjzpseekers.utils.Loggers;
import com.belvoro.bjzpseekers.utils.SharedPreferenceUtil;
import com.belvoro.bjzpseekers.utils.TimeCount;
import com.belvoro.bjzpseekers.utils.UtilBox;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Regist2Activity extends BaseActivity {
//注册获取验证码
    @BindView(R.id.activity_regist2_phone)
    EditText mActivityRegist2Phone;
    @BindView(R.id.activity_regist2_password)
    EditText mActivityRegist2Password;
    @BindView(R.id.activity_regist2_code)
    TextView mActivityRegist2Code;
    @BindView(R.id.activity_regist2_password1)
    EditText mActivityRegist2Password1;
    @BindView(R.id.activity_regist2_password2)
    EditText mActivityRegist2Password2;
    @BindView(R.id.activity_regist2_xieyi)
    TextView mActivityRegist2Xieyi;
    @BindView(R.id.activity_regist2_regist)
    TextView mActivityRegist2Regist;
    @BindView(R.id.activity_regist2)
    LinearLayout mActivityRegist2;
    /**
     * Taken from the launching intent's "type" extra and passed unchanged as "identifier" in
     * goLogin; it is null if the extra was not supplied.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which dereferences the bound EditText and TextView
        // fields to attach watchers.
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initViews();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_regist2;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }

    /**
     * One handler for all three clickable views; the checks run in order and the first failure
     * shows a toast and breaks, so the user sees one message at a time.
     */
    @OnClick({R.id.activity_regist2_code, R.id.activity_regist2_xieyi, R.id.activity_regist2_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_regist2_code:
                String phone = mActivityRegist2Phone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                // getCode reads the phone field again itself instead of taking the validated
                // value, so it sends whatever the field holds at that moment.
                getCode();
                break;
            case R.id.activity_regist2_xieyi:
                // Opens RulesPlatformActivity with type "2" and the page title as extras.
                startActivity(new Intent(this, RulesPlatformActivity.class).putExtra("type","2").putExtra("title","用户协议"));
                break;
            case R.id.activity_regist2_regist:
                String phone2 = mActivityRegist2Phone.getText().toString();
                String password1 = mActivityRegist2Password1.getText().toString();
                String password2 = mActivityRegist2Password2.getText().toString();
                // The code comes from mActivityRegist2Password, the code input;
                // mActivityRegist2Code is the clickable send-code view.
                String code = mActivityRegist2Password.getText().toString();
                if (TextUtils.isEmpty(phone2)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!UtilBox.isMobileNO(phone2)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (TextUtils.isEmpty(password1)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Uses the same six-character minimum as the button watchers, so "12345" is
                // rejected here and also leaves the button grey.
                if (password1.length()<6) {
                // 效验密码长度
                Toast.makeText(mContext, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                break;
                }
                if (TextUtils.isEmpty(password2)) {
                    Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Exact, case-sensitive match: "abc123" and "abc123 " differ and stop the submit.
                if (!password1.equals(password2)) {
                    Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    break;
                }
                goLogin(phone2, password1, code);
                break;
        }
    }

    //提交注册
    private void goLogin(String phone2, String password1, String code) {
        // The loading dialog is dismissed in both onError and onResponse.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone2);
        map.put("passWord", password1);
        map.put("identifier", type);
        // The fixed "1" is the same type value that getCode sends with its code request.
        map.put("type", "1");
        map.put("validateCode", code);
        OkHttpUtils.post().url(MyUrl.register).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(Regist2Activity.this);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Gson gson = new Gson();
                Loggers.s("注册", response);
                // resultCode 0 means success; any other code skips the session setup and only
                // shows the server's msg at the end.
                LoginActivityBean bean = gson.fromJson(response, LoginActivityBean.class);
                if (bean.getResultCode() == 0) {
                    //关闭软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    // userId must be saved before logoutHuanXin, because loginHuanXin and the
                    // account creation retry read it from SharedPreferenceUtil, not from the bean.
                    SharedPreferenceUtil.SaveData("userId", bean.getData().getUserId()); //用户id
                    SharedPreferenceUtil.SaveData("onlyId", bean.getData().getOnlyId());//唯一id
                    SharedPreferenceUtil.SaveData("userIdentity", bean.getData().getUserIdentity());//用户身份 1求职 2招聘
                    SharedPreferenceUtil.SaveData("lookCreation", bean.getData().getIsLookCreation());
                    SharedPreferenceUtil.SaveData("userIdCard", phone2);//用户手机号 保存
                    // If no identity is returned, the account fields stay saved but there is no
                    // chat login, no navigation and no finish.
                    if (bean.getData().getUserIdentity() != null) {
                        // Logout is asynchronous; both of its callbacks go on to loginHuanXin, so
                        // the new login runs whether or not the logout succeeded.
                        logoutHuanXin();//退出环信 重新登录到新账户
                        switch (bean.getData().getUserIdentity()) {
                            case "1":
                                // Identity "1": posts "MainRecruitFinish" on EventBus, opens
                                // MainActivity with type 0, then opens the certificate screen,
                                // which is started second and so sits on top.
                                EventBus.getDefault().post(new RefreshEvent("MainRecruitFinish"));//销毁招聘端主页面
                                startActivity(new Intent(Regist2Activity.this, MainActivity.class).putExtra("type", 0));
                                //跳转到个人认证界面
                                startActivity(new Intent(mContext, PersonalCertificateSeekersActivity2.class));
                                break;
                            // Identity "2" mirrors case "1": it posts "MainFinish", opens
                            // MainRecruitActivity, then opens the personal information screen
                            // above it.
                            case "2":
                                EventBus.getDefault().post(new RefreshEvent("MainFinish"));//销毁求职端主页面
                                startActivity(new Intent(Regist2Activity.this, MainRecruitActivity.class).putExtra("type", 0));
                                //跳转到个人信息界面
                                startActivity(new Intent(mContext, PersonalInformationRecruitActivity.class));
                                break;
                        }
                        // Runs for any non-null identity, including values other than "1" or "2",
                        // where no new screen was started.
                        finish();
                    }
                }
                // Runs on every response, success included, so the server's msg is always shown.
                Toast.makeText(Regist2Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    //获取验证码
    private void getCode() {
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        // The phone number is read when the request is built; onViewClicked has already checked
        // the same field.
        map.put("telPhone", mActivityRegist2Phone.getText().toString());
        map.put("type", "1");
        OkHttpUtils.post().url(MyUrl.getCode).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                UtilBox.TER(Regist2Activity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("获取验证码", response);
                try {
                    // Dismissing comes first inside the try, so a JSON parse failure still closes
                    // the dialog.
                    UtilBox.dismissDialog();
                    Regist2ActivityBean2 bean = new Gson().fromJson(response, Regist2ActivityBean2.class);
                    if (bean.getResultCode() == 0) {
                        // The countdown starts only on resultCode 0, with the arguments 60000 and
                        // 1000 (60 seconds in 1-second steps) and the send-code view, so a failed
                        // send leaves that view as it was.
                        TimeCount time = new TimeCount(60000, 1000, mActivityRegist2Code);
                        time.start();
                    }
                    Toast.makeText(Regist2Activity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Each of the four watchers tests all four fields, so editing any one of them updates the
     * button. Example: phone 11 characters, code 4, both passwords 6 makes the button red;
     * shortening the code to 3 turns it grey. This changes only the background: a click is still
     * checked by onViewClicked whatever the colour.
     */
    private void initViews() {
        //手机改变
        mActivityRegist2Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked here (exactly 11); UtilBox.isMobileNO checks the
                // format only when a button is clicked.
                if (mActivityRegist2Phone.getText().toString().length() == 11
                        && mActivityRegist2Password.getText().toString().length() >= 4
                        && mActivityRegist2Password1.getText().toString().length() >= 6
                        && mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        //验证码改变
        mActivityRegist2Password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mActivityRegist2Phone.getText().toString().length() == 11
                        && mActivityRegist2Password.getText().toString().length() >= 4
                        && mActivityRegist2Password1.getText().toString().length() >= 6
                        && mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        //密码1改变
        mActivityRegist2Password1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mActivityRegist2Phone.getText().toString().length() == 11
                        && mActivityRegist2Password.getText().toString().length() >= 4
                        && mActivityRegist2Password1.getText().toString().length() >= 6
                        && mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        //密码2改变
        mActivityRegist2Password2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mActivityRegist2Phone.getText().toString().length() == 11
                        && mActivityRegist2Password.getText().toString().length() >= 4
                        && mActivityRegist2Password1.getText().toString().length() >= 6
                        && mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
    }

    /**
     * 退出环信登录
     */
    private void logoutHuanXin() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // The login is chained from this callback so that it starts only after logout has
                // finished.
                loginHuanXin();//环信登录到新账户
                Log.e("环信登录", "退出成功！");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("环信登录", "退出失败！");
                // Even if logout fails, the app still tries to log in to the new account.
                loginHuanXin();//环信登录到新账户
            }
        });
    }

    /**
     * 环信登录
     */
    private void loginHuanXin() {
        // Logs in with the userId saved by goLogin and the fixed password "123456"; createAccount
        // below uses the same pair, so the later login matches the account it creates.
        EMClient.getInstance().login(SharedPreferenceUtil.getStringData("userId"), "123456", new EMCallBack() {
            @Override
            public void onSuccess() {
                // On success, loads the groups and conversations so that chat data is ready for
                // the next screens.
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
                // Only error code 204 leads to account creation. The creation runs on a new thread
                // and then calls loginHuanXin again; every other error is only logged.
                if (code == 204) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EMClient.getInstance().createAccount(SharedPreferenceUtil.getStringData("userId"), "123456");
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
