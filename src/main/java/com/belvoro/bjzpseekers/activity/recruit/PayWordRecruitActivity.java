/*
 * Lets the user set a payment password confirmed by a verification code. onCreate binds the views
 * and shows a phone value read from shared preferences under "userIdCard". onViewClicked either
 * asks for a code through getCode or validates the form and passes it to upDate. Each request
 * shows a dialog that both its callbacks dismiss. A successful code request starts a 60-second
 * TimeCount on the get-code view. A successful update posts an EventBus string, hides the
 * keyboard, sets RESULT_OK and finishes.
 */
package com.belvoro.bjzpseekers.activity.recruit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 招聘 支付密码
 */
public class PayWordRecruitActivity extends BaseActivity {
    @BindView(R.id.activity_login_pass_word_recruit_comit)
    TextView mActivityLoginPassWordRecruitComit;
    @BindView(R.id.activity_pay_word_recruit)
    LinearLayout mActivityPayWordRecruit;
    @BindView(R.id.activity_pay_word_recruit_code)
    EditText mActivityPayWordRecruitCode;


    @BindView(R.id.activity_pay_word_recruit_newword)
    EditText mActivityPayWordRecruitNewword;
    @BindView(R.id.activity_login_pass_word_recruit_new2word)
    EditText mActivityLoginPassWordRecruitNew2word;
    @BindView(R.id.activity_pay_word_recruit_phone)
    TextView mActivityPayWordRecruitPhone;
    @BindView(R.id.activity_pay_word_recruit_get_code)
    TextView mActivityPayWordRecruitGetCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up views by id and throws if a required one is absent, so it must run
        // after super.onCreate has set up the window content.
        ButterKnife.bind(this);
        String phone = SharedPreferenceUtil.getStringData("userIdCard");
        // This text view is later read back as the phone number sent by both getCode and upDate,
        // so what is shown here is what the server receives.
        mActivityPayWordRecruitPhone.setText(phone);
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_pay_word_recruit;
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public String setTitleText() {
        return "支付密码";
    }


    @OnClick({R.id.activity_login_pass_word_recruit_comit, R.id.activity_pay_word_recruit_get_code})
    public void onViewClicked(View view) {
        // Only the submit and get-code ids are wired to this method by the binding class, so no
        // default branch is needed.
        switch (view.getId()) {
            case R.id.activity_login_pass_word_recruit_comit:
                // The checks below run in a fixed order: code empty, password empty, password
                // length, confirmation empty, confirmation length, then equality. The first
                // failure shows a toast and returns, so upDate only runs when every check passes.
                // For example, "123456" against "123465" passes both length checks and stops at
                // the equality test.
                String phoneNumber = mActivityPayWordRecruitPhone.getText().toString();
                String newPass = mActivityPayWordRecruitNewword.getText().toString();
                String newPass2 = mActivityLoginPassWordRecruitNew2word.getText().toString();
                String code = mActivityPayWordRecruitCode.getText().toString();
                //判断验证码是否为空
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断密码是否为空
                if (TextUtils.isEmpty(newPass)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断密码是否为6位数
                if (newPass.length() != 6) {
                    Toast.makeText(this, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断确认密码是否为空
                if (TextUtils.isEmpty(newPass2)) {
                    Toast.makeText(this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断确认密码六位数
                if (newPass2.length() != 6) {
                    Toast.makeText(this, "请输入6位数字密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断两次密码是否一致
                if (!newPass.equals(newPass2)) {
                    Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                upDate(phoneNumber, newPass,code);
                break;
            case R.id.activity_pay_word_recruit_get_code:
                getCode();
                break;
        }
    }

    /**
     * 获取验证码接口
     */
    private void getCode() {
        // The empty-message dialog stays up until one of the two callbacks below calls
        // dismissDialog.
        UtilBox.showDialog(this, "");
        Map<String, String> map = new HashMap<>();
        // The phone number comes from the displayed text view, not from the code or password
        // fields.
        map.put("telPhone", mActivityPayWordRecruitPhone.getText().toString());
        map.put("type", "4");
        OkHttpUtils.post().url(MyUrl.getCode)
                .params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.dismissDialog();
                UtilBox.TER(PayWordRecruitActivity.this);
            }

            @Override
            public void onResponse(String response) {
                Loggers.s("获取验证码", response);
                // dismissDialog runs before parsing, so the dialog closes even when the response
                // is not valid JSON and the catch only prints the trace.
                try {
                    UtilBox.dismissDialog();
                    Regist2ActivityBean2 bean = new Gson().fromJson(response, Regist2ActivityBean2.class);
                    //成功后开始计时60s
                    if (bean.getResultCode() == 0) {
                        // The countdown gets a 60000 ms total, a 1000 ms tick and the get-code
                        // view, and it starts only when resultCode is 0.
                        TimeCount timeCount = new TimeCount(60000, 1000, mActivityPayWordRecruitGetCode);
                        timeCount.start();

                    }
                    // The server message is shown for both success and failure, since this toast
                    // sits outside the resultCode check.
                    Toast.makeText(PayWordRecruitActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置支付密码
     */
    public void upDate(String phoneNumber, String newPass, String code) {
        // Called only from onViewClicked after the form has been validated; the dialog is closed
        // in both callbacks.
        UtilBox.showDialog(this, "");
        HashMap<String, String> map = new HashMap<>();
        // userId is read from shared preferences, while phone, pwd and code come from the caller's
        // arguments.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("phone", phoneNumber);
        map.put("pwd", newPass);
        map.put("code",code);
        OkHttpUtils.post().url(MyUrl.setPayPawss)
                .params(map)
                .tag(this)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                UtilBox.TER(mContext);
                UtilBox.dismissDialog();
            }

            @Override
            public void onResponse(String response) {
                UtilBox.dismissDialog();
                Loggers.s("支付密码", response);
                LoginActivityBean bean = new Gson().fromJson(response, LoginActivityBean.class);
                // On resultCode 0, the order is: notify listeners, hide the keyboard, set the
                // result, then finish.
                if (bean.getResultCode() == 0) {
                    //支付密码设置成功后   告诉界面刷新
                    EventBus.getDefault().post("updatePayDouActivity");
                    //关闭虚拟键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 得到InputMethodManager的实例
                    if (imm != null) {
                        // The window token of the decor view is used so that the keyboard hides no
                        // matter which EditText has focus. The flag value is 0.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView()
                                        .getWindowToken(),
                                0);
                    }
                    //关闭当前界面
                    setResult(RESULT_OK);
                    // setResult comes before finish so the calling activity receives RESULT_OK.
                    finish();
                }
                // The message toast appears for any resultCode, including after finish has been
                // requested on success.
                Toast.makeText(PayWordRecruitActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
