/*
 * Runs a phone-plus-SMS-code login screen: the user enters an 11-character phone number, requests
 * a code, then submits the number and code to the server. Two text watchers turn the login button
 * red only while the phone field has exactly 11 characters and the code field has at least 4. A
 * successful login saves the returned user fields in shared preferences, signs the chat client out
 * and back in with the saved userId, and opens one of two main screens chosen by the user
 * identity. Both requests are tagged with this activity so that onDestroy can cancel any still
 * pending.
 */
package com.belvoro.bjzpseekers.activity.login;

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

public class FastLoginActivity extends BaseActivity {
    /**
     * Assigned when ButterKnife.bind runs in onCreate; despite its name, the password field holds
     * the SMS code that onViewClicked sends as "code".
     */
    @BindView(R.id.activity_fast_login_phone)
    EditText mActivityFastLoginPhone;
    @BindView(R.id.activity_fast_login_password)
    EditText mActivityFastLoginPassword;
    @BindView(R.id.activity_fast_login_code)
    TextView mActivityFastLoginCode;
    @BindView(R.id.activity_fast_login_login)
    TextView mActivityFastLoginLogin;
    @BindView(R.id.activity_fast_login)
    LinearLayout mActivityFastLogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must happen before initViews, because the watchers read the bound EditText and
        // TextView fields.
        ButterKnife.bind(this);
        initViews();

    }

    /**
     * Both watchers apply the same rule from opposite sides, so the button colour is correct
     * whichever field the user edits last.
     */
    private void initViews() {
        mActivityFastLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a phone field of 11 characters with the code "1234" gives red; deleting
                // one code digit leaves "123" and turns it grey again.
                if(mActivityFastLoginPhone.getText().toString().length()==11){
                    if(s.toString().length()>=4){
                        // Only the background changes; the button stays clickable, and
                        // onViewClicked does its own validation.
                        mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                    }else {
                        mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));

                    }
                }else {
                    mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));

                }
            }
        });
        mActivityFastLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mActivityFastLoginPassword.getText().toString().length()>=4){
                    if(s.toString().length()==11){
                        mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                    }else {
                        mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));

                    }
                }else {
                    mActivityFastLoginLogin.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));

                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests that getCode and fastLogin tagged with this activity before the
        // activity is torn down.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_fast_login;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "手机快捷登录";
    }



    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.activity_fast_login_code, R.id.activity_fast_login_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_fast_login_code:
                String phoneNumber = mActivityFastLoginPhone.getText().toString();
                // The empty check comes first so the user gets a separate message before the
                // format check in UtilBox.isMobileNO.
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!UtilBox.isMobileNO(phoneNumber)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode();
                break;
            case R.id.activity_fast_login_login:
                String phone = mActivityFastLoginPhone.getText().toString();
                String code = mActivityFastLoginPassword.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!UtilBox.isMobileNO(phone)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Here the code only has to be non-empty, which is looser than the 4-character
                // rule used for the button colour.
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                fastLogin(phone, code);
                break;
        }
    }

    /**
     * Shows a progress dialog and posts the phone number as telPhone together with the fixed type
     * "3" to MyUrl.getCode.
     */
    private void getCode() {
        UtilBox.showDialog(this,"");
        Map<String, String> map = new HashMap<>();
        map.put("telPhone", mActivityFastLoginPhone.getText().toString());
        map.put("type", "3");
        OkHttpUtils.post().url(MyUrl.getCode).params(map).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                UtilBox.TER(FastLoginActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("获取验证码", response);
                try {
                    // The dialog is dismissed before parsing, so it still closes if the JSON turns
                    // out to be malformed.
                    UtilBox.dismissDialog();
                    Regist2ActivityBean2 bean = new Gson().fromJson(response, Regist2ActivityBean2.class);
                    // The countdown on the code button starts only on resultCode 0, but the
                    // server's msg is toasted in both cases.
                    if (bean.getResultCode() == 0) {
                        // 60*1000L is 60000 ms in total, ticking every 1000 ms, on the code
                        // TextView.
                        TimeCount timeCount=new TimeCount(60*1000L,1000L,mActivityFastLoginCode);
                        timeCount.start();
                    }
                    Toast.makeText(FastLoginActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });

    }
    /**
     * phone is final because the anonymous callback later saves it under userIdCard.
     */
    private void fastLogin(final String phone, String code){
        UtilBox.showDialog(this,"");
        final HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", phone);
        map.put("code", code);
        OkHttpUtils.post().url(MyUrl.phoneLogin).params(map).tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(FastLoginActivity.this);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Gson gson = new Gson();
                Loggers.s("快速登录", response);
                // Unlike getCode, this parse is not wrapped in a try block.
                LoginActivityBean bean = gson.fromJson(response, LoginActivityBean.class);
                if (bean.getResultCode() == 0) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    // The saved userId is read back by loginHuanXin, so these saves must come
                    // before logoutHuanXin runs.
                    SharedPreferenceUtil.SaveData("userId",bean.getData().getUserId());
                    SharedPreferenceUtil.SaveData("onlyId",bean.getData().getOnlyId());
                    SharedPreferenceUtil.SaveData("userIdentity",bean.getData().getUserIdentity());
                    SharedPreferenceUtil.SaveData("lookCreation",bean.getData().getIsLookCreation());
                    // userIdCard stores the phone number the user typed, not a value from the
                    // response.
                    SharedPreferenceUtil.SaveData("userIdCard", phone);
                    // When the identity is null, the chat login and navigation are skipped, but
                    // the activity still finishes.
                    if(bean.getData().getUserIdentity() != null){
                        //登陆环信
                        logoutHuanXin();

                        // Identity "1" posts a RefreshEvent "MainRecruitFinish" and opens
                        // MainActivity; "2" posts "MainFinish" and opens MainRecruitActivity; any
                        // other value opens nothing.
                        switch (bean.getData().getUserIdentity()) {
                            case "1":
                                EventBus.getDefault().post(new RefreshEvent("MainRecruitFinish"));
                                startActivity(new Intent(FastLoginActivity.this, MainActivity.class).putExtra("type",0));
                                break;
                            case "2":
                                EventBus.getDefault().post(new RefreshEvent("MainFinish"));
                                startActivity(new Intent(FastLoginActivity.this, MainRecruitActivity.class).putExtra("type",0));
                                break;
                        }
                        finish();
                    }

                    finish();
                }
                // This toast runs for every parsed response, whether or not resultCode is 0.
                Toast.makeText(FastLoginActivity.this
                        , bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    //退出环信并重登
    private void logoutHuanXin() {
        // Both the success and error callbacks call loginHuanXin, so the chat login goes ahead
        // whatever the logout result.
        EMClient.getInstance().logout(true, new EMCallBack() {//退出环信
            @Override
            public void onSuccess() {
                loginHuanXin();
                Log.e("环信登录", "退出成功！");
            }

            @Override
            public void onError(int code, String message) {
                Log.e("环信登录", "退出失败！");
                loginHuanXin();
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    //登陆环信
    private void loginHuanXin(){
        // Logs in with the userId that fastLogin just saved to preferences.
        EMClient.getInstance().login(SharedPreferenceUtil.getStringData("userId"), "<CHAT_PASSWORD>", new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                // After login, loads groups and conversations into memory.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.e("环信登录", "登录聊天服务器成功！");

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.e("环信登录", "登录聊天服务器失败！" + message+code);
                // Only error code 204 leads to account creation and a retry; every other error is
                // only logged.
                if(code==204){
                    // createAccount is a synchronous call that throws HyphenateException, so it
                    // runs on a new thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                //注册失败会抛出HyphenateException
                                EMClient.getInstance().createAccount(SharedPreferenceUtil.getStringData("userId"), "<CHAT_PASSWORD>");
                                // The login is retried only if account creation did not throw; a
                                // throw just logs and stops.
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
