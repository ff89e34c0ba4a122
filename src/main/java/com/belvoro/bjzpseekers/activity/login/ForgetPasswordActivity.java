/*
 * Runs a password reset screen: the user enters a phone number, requests a verification code, then
 * types the code and a new password twice. Clicks on the two bound controls reach onViewClicked,
 * which validates the inputs and then calls getCode or forgetPassWord. Both of those post form
 * parameters through OkHttpUtils and parse the JSON reply with Gson. The four text watchers set up
 * by initViews recolor the submit button as the fields fill. On a successful reset, four saved
 * user keys are blanked and the login screen replaces this one.
 */
package com.belvoro.bjzpseekers.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.belvoro.bjzpseekers.R;
import com.belvoro.bjzpseekers.activity.BaseActivity;
import com.belvoro.bjzpseekers.bean.LoginActivityBean;
import com.belvoro.bjzpseekers.bean.Regist2ActivityBean2;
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

public class ForgetPasswordActivity extends BaseActivity {

    /**
     * Phone number input; its text is checked in onViewClicked, then sent as telPhone by getCode
     * and as phoneNumber by forgetPassWord.
     */
    @BindView(R.id.activity_regist2_phone)
    EditText mActivityRegist2Phone;
    /**
     * This field holds the verification code: onViewClicked reads it into code, which
     * forgetPassWord sends as validateCode.
     */
    @BindView(R.id.activity_regist2_password)
    EditText mActivityRegist2Password;
    /**
     * Clickable text that triggers getCode; it is also handed to TimeCount once a code request
     * succeeds.
     */
    @BindView(R.id.activity_regist2_code)
    TextView mActivityRegist2Code;
    /**
     * New password; it must be at least 6 characters and equal mActivityRegist2Password2, its
     * confirmation, before anything is submitted.
     */
    @BindView(R.id.activity_regist2_password1)
    EditText mActivityRegist2Password1;
    @BindView(R.id.activity_regist2_password2)
    EditText mActivityRegist2Password2;
    /**
     * Submit control; its background is only a visual cue set by the watchers, and clicks on it
     * are validated whatever its color.
     */
    @BindView(R.id.activity_regist2_regist)
    TextView mActivityRegist2Regist;
    @BindView(R.id.activity_forget_password)
    LinearLayout mActivityForgetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs before initViews because initViews attaches listeners to the bound fields,
        // which stay null until bind fills them.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_forget_password;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "忘记密码";
    }


    /**
     * Both bound clicks arrive here and are told apart by view id. Checks run in a fixed order and
     * stop at the first failure with a toast. For example, an empty phone field reports the empty
     * message before any format check. A 5-character password that matches its confirmation still
     * fails on length, because the match test is reached only after it.
     */
    @OnClick({R.id.activity_regist2_code, R.id.activity_regist2_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_regist2_code:
                String phoneNumber = mActivityRegist2Phone.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(phoneNumber)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    // getCode rereads the phone field itself rather than taking phoneNumber as an
                    // argument.
                    getCode();
                }
                break;
            case R.id.activity_regist2_regist:
                String phoneNumber1 = mActivityRegist2Phone.getText().toString();
                String pass = mActivityRegist2Password1.getText().toString();
                String passd = mActivityRegist2Password2.getText().toString();
                // The code comes from mActivityRegist2Password, not from a field named for codes.
                String code = mActivityRegist2Password.getText().toString();
                if (TextUtils.isEmpty(phoneNumber1)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!UtilBox.isMobileNO(phoneNumber1)) {
                    Toast.makeText(this, "手机号格式不正确", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (
                        TextUtils.isEmpty(pass)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (pass.length() < 6
                        ) {
                    Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
                } else if (!pass.equals(passd)) {
                    Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    forgetPassWord(phoneNumber1, pass, code);

                }
                break;
        }
    }

    /**
     * Posts phoneNumber, passWord, validateCode and type "2" to MyUrl.register. A loading dialog
     * is shown first and dismissed in both callbacks, so it never outlives the request.
     */
    private void forgetPassWord(String phoneNumber1, String pass, String code) {
        UtilBox.showDialog(this, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNumber", phoneNumber1);
        map.put("passWord", pass);
        map.put("validateCode", code);
        map.put("type", "2");
        OkHttpUtils.post().url(MyUrl.register)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.TER(ForgetPasswordActivity.this);
                        UtilBox.dismissDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        UtilBox.dismissDialog();
                        Gson gson = new Gson();
                        Loggers.s("忘记密码", response);
                        // The reply is parsed into LoginActivityBean, and only its resultCode and
                        // msg are read.
                        LoginActivityBean bean = gson.fromJson(response, LoginActivityBean.class);
                        // A result code of 0 is the only success path. On success the keyboard is
                        // hidden and four saved keys are overwritten with empty strings, so no
                        // earlier login data is left. The login screen is then started before this
                        // one finishes.
                        if (bean.getResultCode() == 0) {
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                            SharedPreferenceUtil.SaveData("userId", "");
                            SharedPreferenceUtil.SaveData("onlyId", "");
                            SharedPreferenceUtil.SaveData("userIdentity", "");
                            SharedPreferenceUtil.SaveData("lookCreation", "");
                            startActivity(new Intent(ForgetPasswordActivity.this, LoginActivity.class));
                            finish();
                        }
                        // The server message is shown both on success and on failure, so the user
                        // sees why the reset did or did not go through.
                        Toast.makeText(ForgetPasswordActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                })
        ;

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Posts telPhone and type "2" to MyUrl.getCode with the request tagged by this activity.
        // The phone has already passed the empty and format checks in onViewClicked.
        UtilBox.showDialog(this, "");
        Map<String, String> par = new HashMap<>();
        par.put("telPhone", mActivityRegist2Phone.getText().toString());
        par.put("type", "2");
        OkHttpUtils
                .post()
                .url(MyUrl.getCode)
                .params(par)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        UtilBox.dismissDialog();
                        UtilBox.TER(ForgetPasswordActivity.this);
                    }

                    @Override
                    public void onResponse(String response) {
                        Loggers.s("获取验证码", response);
                        // Parsing sits in a try block, so a reply that is not valid JSON is caught
                        // as JsonSyntaxException and only printed. In that case the dialog is
                        // already dismissed, but no toast appears and the countdown does not
                        // start.
                        try {
                            UtilBox.dismissDialog();
                            Regist2ActivityBean2 softwareBean = new Gson().fromJson(response, Regist2ActivityBean2.class);
                            if (softwareBean.getResultCode() == 0) {
                                // The countdown on the code view, built with 60000 and 1000,
                                // starts only when resultCode is 0.
                                TimeCount timeCount = new TimeCount(60000, 1000, mActivityRegist2Code);
                                timeCount.start();
                            }
                            Toast.makeText(ForgetPasswordActivity.this, softwareBean.getMsg(), Toast.LENGTH_SHORT).show();

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    /**
     * Attaches the same check to all four inputs, so the submit button's look reflects every field
     * whichever one changed last. Example: an 11-character phone, a 4-character code and two
     * 6-character passwords give red_radius_360. Deleting one password character drops that field
     * to 5 and switches the button to hui_radius_360.
     */
    private void initViews() {
        mActivityRegist2Phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check reads all four fields, not just s, and compares only lengths. Phone
                // format and password equality are left to onViewClicked, which in turn needs only
                // a non-empty code where this needs 4 characters.
                if (mActivityRegist2Phone.getText().toString().length() == 11
                        && mActivityRegist2Password.getText().toString().length() >= 4 &&
                        mActivityRegist2Password1.getText().toString().length() >= 6 &&
                        mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        // Same rule as the phone watcher, rerun when the code text changes.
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
                        && mActivityRegist2Password.getText().toString().length() >= 4 &&
                        mActivityRegist2Password1.getText().toString().length() >= 6 &&
                        mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        // Same rule again, rerun when the new password changes.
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
                        && mActivityRegist2Password.getText().toString().length() >= 4 &&
                        mActivityRegist2Password1.getText().toString().length() >= 6 &&
                        mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
        // Same rule again, rerun when the confirmation changes.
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
                        && mActivityRegist2Password.getText().toString().length() >= 4 &&
                        mActivityRegist2Password1.getText().toString().length() >= 6 &&
                        mActivityRegist2Password2.getText().toString().length() >= 6) {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.red_radius_360));
                } else {
                    mActivityRegist2Regist.setBackground(getResources().getDrawable(R.drawable.hui_radius_360));
                }
            }
        });
    }

}
